// Stand-in for Play services' OnSuccessListener.
package O1;

public interface OnSuccessListener {
    void onSuccess(Object result);
}
