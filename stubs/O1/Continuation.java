// Stand-in for Play services' Continuation: makes a result from a finished task.
package O1;

public interface Continuation {
    Object then(n_2 task) throws Exception;
}
