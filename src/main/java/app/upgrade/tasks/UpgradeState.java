/*
 * Holds process-wide upgrade state in one shared instance: two untyped lists, a mode fixed at
 * Integer.MIN_VALUE, an enabled flag that is always true, and a replaceable BetaUploadStrategy.
 */
package app.upgrade.tasks;

import com.tencent.bugly.beta.upgrade.BetaUploadStrategy;

import java.util.ArrayList;

public final class UpgradeState
{
    public static final UpgradeState INSTANCE = new UpgradeState();
    public final ArrayList listeners;
    public final ArrayList pending;
    public final int mode;
    public final boolean enabled;
    public BetaUploadStrategy strategy;

    public UpgradeState()
    {
        this.listeners = new ArrayList();
        this.pending = new ArrayList();
        this.mode = Integer.MIN_VALUE;
        this.enabled = true;
        new ArrayList<>();
    }
}
