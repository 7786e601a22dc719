// Stand-in for the ad network's load error.
package C1;

public final class j_2 {
    public final String message;

    public j_2(String message) {
        this.message = message;
    }
}
