// Stand-in for Play services' TaskCompletionSource.
package com.google.android.gms.tasks;

public final class TaskCompletionSource {
    public final Task task = new Task();
}
