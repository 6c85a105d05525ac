/*
 * Forwards lifecycle events to AdmobApplication. Only ON_START reaches onMoveToForeground, and
 * only when no logger is given or the logger approves the named call.
 */
package com.ralveza.orange.iconpack.applications;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/**
 * Calls {@link AdmobApplication#onMoveToForeground()} on ON_START events.
 */
public class AdmobApplication_LifecycleAdapter implements GeneratedAdapter {

    final AdmobApplication owner;

    AdmobApplication_LifecycleAdapter(AdmobApplication owner) {
        this.owner = owner;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // Any-event dispatches are dropped because the owner has no handler for them.
        if (onAny) return;
        if ((event == Lifecycle.Event.ON_START)
                && (!hasLogger || logger.approveCall("onMoveToForeground", 1))) {
            this.owner.onMoveToForeground();
        }
    }
}
