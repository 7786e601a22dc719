// Stand-in for the ad network's banner listener (ads are not rebuilt here).
package C1;

public abstract class b_2 {
    /** The banner failed to load. */
    public abstract void b(j_2 error);

    /** The banner loaded. */
    public abstract void g();
}
