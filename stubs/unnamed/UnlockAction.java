// Stand-in for the slide view library's finish listener, run when the thumb reaches the end.
package unnamed;

public interface UnlockAction {
    void unlock();
}
