// Stand-in for Play services' Continuation: makes a result from a finished task.
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task) throws Exception;
}
