package animation;

/**
 * Called once when a ViewAnimationBuilder's animation set ends (the builder's endCallback).
 */
public interface AnimationEndListener {
    void onAnimationEnd();
}
