// Stand-in for Fragmentation's animation set (me.yokeyword.fragmentation.anim.FragmentAnimator):
// the anim resources for a started fragment (enter), the one it covers (exit), and for a pop
// (popEnter for the fragment shown again, popExit for the removed one). 0 means none.
package me.yokeyword.fragmentation.anim;

public class FragmentAnimator {
    private final int enter;
    private final int exit;
    private final int popEnter;
    private final int popExit;

    public FragmentAnimator(int enter, int exit) {
        this(enter, exit, 0, 0);
    }

    public FragmentAnimator(int enter, int exit, int popEnter, int popExit) {
        this.enter = enter;
        this.exit = exit;
        this.popEnter = popEnter;
        this.popExit = popExit;
    }

    public int getEnter() {
        return enter;
    }

    public int getExit() {
        return exit;
    }

    public int getPopEnter() {
        return popEnter;
    }

    public int getPopExit() {
        return popExit;
    }
}
