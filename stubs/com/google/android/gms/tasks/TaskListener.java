// Stand-in for Play services' internal task-completion listener.
package com.google.android.gms.tasks;

public interface TaskListener {
    void onComplete(Task task);
}
