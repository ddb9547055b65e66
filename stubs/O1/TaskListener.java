// Stand-in for Play services' internal task-completion listener.
package O1;

public interface TaskListener {
    void onComplete(n_2 task);
}
