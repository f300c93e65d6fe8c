/*
 * Passed by MyApplication to SmartRefreshLayout.setDefaultRefreshFooterCreator; declares no
 * members of its own.
 */
package com.tordavo.dhome.oa.base;

import e8.a_2;

public final class RefreshFooterCreator implements a_2 {
}
