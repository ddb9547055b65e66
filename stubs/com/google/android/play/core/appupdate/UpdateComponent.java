// Stand-in for Play Core's app update component.
package com.google.android.play.core.appupdate;

public final class UpdateComponent {
    public final UpdateModule module;

    public UpdateComponent(UpdateModule module) {
        this.module = module;
    }
}
