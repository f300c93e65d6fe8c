/*
 * Subclass of androidx FileProvider that adds nothing, so inherited behaviour applies unchanged.
 */
package com.tordavo.dhome.oa.utils;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {

}
