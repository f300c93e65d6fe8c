/*
 * Lazily creates one process-wide FontManager, which owns a FontLoader, using double-checked
 * locking.
 */
package app.font;

import app.base.BaseManager;

public final class FontManager extends BaseManager {
  public static volatile FontManager instance;

  public final FontLoader loader = new FontLoader();

  public static FontManager getInstance() {
    if (instance != null) {
      return instance;
    }
    // The volatile field, the class lock and the second null check together ensure only one
    // manager is ever built.
    synchronized (FontManager.class) {
      if (instance == null) {
        FontManager manager = new FontManager();
        instance = manager;
      }
    }
    return instance;
  }

}
