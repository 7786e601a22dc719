// Stand-in for the store billing library's connection listener.
package c1;

public interface b_2 {
    /** The connection is set up, with its result. */
    void h(e_2 billingResult);

    /** The connection was lost. */
    void k();
}
