// Stand-in for ViewAnimator (com.github.florent37.viewanimator.ViewAnimator), which is not served
// here. Written from the app's callers: animate(view) starts a step; each builder animates its view's
// alpha / translationY / rotation through the given values for its own duration, with optional
// repeat; andAnimate(view) adds another view to the same step, thenAnimate(view) starts a step that
// runs after the current one ends; start() plays the steps in order;
// cancel() stops them.
package com.github.florent37.viewanimator;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ViewAnimator {

    public static final int REVERSE = ValueAnimator.REVERSE;
    public static final int INFINITE = ValueAnimator.INFINITE;

    private final List<List<AnimationBuilder>> steps = new ArrayList<>();
    private AnimatorSet animatorSet;

    private ViewAnimator() {
    }

    public static AnimationBuilder animate(View view) {
        ViewAnimator animator = new ViewAnimator();
        return animator.newStep(view);
    }

    private AnimationBuilder newStep(View view) {
        List<AnimationBuilder> step = new ArrayList<>();
        steps.add(step);
        return addToLastStep(view);
    }

    private AnimationBuilder addToLastStep(View view) {
        AnimationBuilder builder = new AnimationBuilder(this, view);
        steps.get(steps.size() - 1).add(builder);
        return builder;
    }

    private ViewAnimator start() {
        List<Animator> sequence = new ArrayList<>();
        for (List<AnimationBuilder> step : steps) {
            List<Animator> together = new ArrayList<>();
            for (AnimationBuilder builder : step) together.addAll(builder.createAnimators());
            AnimatorSet set = new AnimatorSet();
            set.playTogether(together);
            sequence.add(set);
        }
        animatorSet = new AnimatorSet();
        animatorSet.playSequentially(sequence);
        animatorSet.start();
        return this;
    }

    public void cancel() {
        if (animatorSet != null) animatorSet.cancel();
    }

    public static class AnimationBuilder {
        private final ViewAnimator owner;
        private final View view;
        private final List<String> properties = new ArrayList<>();
        private final List<float[]> values = new ArrayList<>();
        /**
         * Each builder starts at 300 ms and keeps its own duration. The ViewAnimator library
         * defaults to 3000 ms, and its duration() sets one time for the whole step, so every view
         * joined by andAnimate shares it.
         */
        private long duration = 300;
        private int repeatCount;
        private int repeatMode = ValueAnimator.RESTART;

        AnimationBuilder(ViewAnimator owner, View view) {
            this.owner = owner;
            this.view = view;
        }

        private AnimationBuilder property(String name, float... to) {
            properties.add(name);
            values.add(to);
            return this;
        }

        public AnimationBuilder alpha(float... alpha) {
            return property("alpha", alpha);
        }

        public AnimationBuilder translationY(float... y) {
            return property("translationY", y);
        }

        public AnimationBuilder rotation(float... rotation) {
            return property("rotation", rotation);
        }

        public AnimationBuilder duration(long duration) {
            this.duration = duration;
            return this;
        }

        public AnimationBuilder repeatCount(int repeatCount) {
            this.repeatCount = repeatCount;
            return this;
        }

        public AnimationBuilder repeatMode(int repeatMode) {
            this.repeatMode = repeatMode;
            return this;
        }

        public AnimationBuilder andAnimate(View view) {
            return owner.addToLastStep(view);
        }

        public AnimationBuilder thenAnimate(View view) {
            return owner.newStep(view);
        }

        public ViewAnimator start() {
            return owner.start();
        }

        List<Animator> createAnimators() {
            List<Animator> list = new ArrayList<>();
            for (int i = 0; i < properties.size(); i++) {
                ObjectAnimator animator = ObjectAnimator.ofFloat(view, properties.get(i), values.get(i));
                animator.setDuration(duration);
                animator.setRepeatCount(repeatCount);
                animator.setRepeatMode(repeatMode);
                list.add(animator);
            }
            return list;
        }
    }
}
