package E2;

/**
 * Holds the screen that a model check reports to: a MainActivity or a SettingActivity.
 */
public final class b2_2 {
    public final Object b;

    public b2_2(Object screen) {
        this.b = screen;
    }
}
