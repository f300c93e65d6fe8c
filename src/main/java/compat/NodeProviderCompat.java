/*
 * Bridges the framework's accessibility node provider to overridable methods on
 * NodeProviderCompat. The no-argument constructor builds a FocusProvider bound to this object, so
 * framework calls for node creation, focus lookup and actions land in createNodeInfo,
 * findFocusNode and performAction, with AccessibilityNodeInfoCompat results unwrapped to their node. The
 * other constructor stores a given provider as is and sets up no forwarding. The base methods
 * return null or false, so a subclass must override them for the provider to expose any virtual
 * views.
 */
package compat;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import java.util.List;

public class NodeProviderCompat {
    /**
     * Typed as Object because it holds either the FocusProvider built here or a provider passed
     * in.
     */
    public final Object provider;

    public NodeProviderCompat() {
        this.provider = new FocusProvider(this);
    }

    public NodeProviderCompat(AccessibilityNodeProvider accessibilityNodeProvider) {
        this.provider = accessibilityNodeProvider;
    }

    public AccessibilityNodeInfoCompat createNodeInfo(int virtualViewId) {
        return null;
    }

    public AccessibilityNodeInfoCompat findFocusNode(int focus) {
        return null;
    }

    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return false;
    }

    public static class ProviderBase extends AccessibilityNodeProvider {
        public final NodeProviderCompat host;

        public ProviderBase(NodeProviderCompat nodeProviderCompat) {
            this.host = nodeProviderCompat;
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public final List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
            this.host.getClass();
            return null;
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public final AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
            AccessibilityNodeInfoCompat createNodeInfo = this.host.createNodeInfo(virtualViewId);
            // A null from the host becomes a null node for the framework rather than an exception.
            if (createNodeInfo == null) {
                return null;
            }
            return createNodeInfo.unwrap();
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public final boolean performAction(int virtualViewId, int action, Bundle arguments) {
            return this.host.performAction(virtualViewId, action, arguments);
        }
    }

    public static final class FocusProvider extends ProviderBase {
        public FocusProvider(NodeProviderCompat nodeProviderCompat) {
            super(nodeProviderCompat);
        }

        @Override // android.view.accessibility.AccessibilityNodeProvider
        public final AccessibilityNodeInfo findFocus(int focus) {
            AccessibilityNodeInfoCompat findFocusNode = this.host.findFocusNode(focus);
            if (findFocusNode == null) {
                return null;
            }
            return findFocusNode.unwrap();
        }
    }
}
