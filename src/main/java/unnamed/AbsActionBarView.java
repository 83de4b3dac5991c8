/*
 * Provides the shared base for action bar views. At construction it picks a popup-themed context,
 * it helps subclasses measure and place children in either layout direction, and it fades itself
 * in or out. animateToVisibility cancels any running fade and binds the one shared
 * VisibilityAnimationListener to the new animator. That listener applies the final visibility when
 * the fade ends without being cancelled. currentAnimator and animatorListener.targetVisibility are
 * shared state, and getAnimatedVisibility reads both. Touch and hover handlers always consume
 * events, but once a gesture's first event goes unhandled they stop passing the rest of it to the
 * superclass.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.ActionMenuPresenter;
import androidx.appcompat.widget.ActionMenuView;

/**
 * Base class for action bar views. Wraps the context in the action bar popup theme and manages the content height
 * and animated visibility changes.
 */
public abstract class AbsActionBarView extends ViewGroup {
	/**
	 * Themed context, needed for retrieving the theme's popupMenu style.
	 */
	public final Context themedContext;
	/**
	 * Menu presenter. Displays the main menu.
	 */
	public ActionMenuPresenter menuPresenter;
	/**
	 * Menu view holding the action items.
	 */
	public ActionMenuView actionMenuView;
	/**
	 * Set when the down event of a touch gesture was not handled; the rest of that gesture is then ignored.
	 */
	public boolean touchBlocked;
	/**
	 * Height of the bar's content.
	 */
	public int contentHeight;
	/**
	 * Handles visibility animations.
	 */
	public final VisibilityAnimationListener animatorListener = new VisibilityAnimationListener();
	/**
	 * Set when a hover enter event was not handled; further hover events are ignored until the hover ends.
	 */
	public boolean hoverBlocked;
	/**
	 * The running visibility animation, if any.
	 */
	public ViewPropertyAnimation currentAnimator;

	public AbsActionBarView(final Context context, final AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Initializes the popupMenu theme wrapper.
	 */
	public AbsActionBarView(final Context context, final AttributeSet attrs, final int defStyle) {
		super(context, attrs, defStyle);

		// Get values from theme
		TypedValue outValue = new TypedValue();
		// Falls back to the plain context when the attribute is missing or resolves to resource id
		// 0, so themedContext is always assigned.
		if(context.getTheme().resolveAttribute(AttrIds.actionBarPopupTheme, outValue, true)) {
			if(outValue.resourceId != 0) {
				themedContext = new ContextThemeWrapper(context, outValue.resourceId);
			} else {
				themedContext = context;
			}
		} else {
			themedContext = context;
		}
	}

	/**
	 * Calculates the new position for a view, taking into account whether the layout is right-to-left or left-to-right.
	 */
	public static int offset(final int relativeOffset, final int amount, boolean reverse) {
		// With reverse true the position moves leftward: offset(100, 30, true) is 70, while
		// offset(100, 30, false) is 130.
		return reverse ? relativeOffset - amount : relativeOffset + amount;
	}

	/**
	 * Measures the view and returns the remaining space of the parent.
	 */
	public int measureAndGetRemaining(View child, int availableWidth, int parentHeightMeasureSpec, int padding) {
		// Caps the width at availableWidth with AT_MOST and passes the parent's height spec
		// through unchanged.
		child.measure(MeasureSpec.makeMeasureSpec(availableWidth, MeasureSpec.AT_MOST), parentHeightMeasureSpec);
		// Clamped at zero, so a child plus padding wider than the space never gives negative room;
		// 200 available, a 150-wide child and padding 10 leave 40.
		return Math.max(0, availableWidth - child.getMeasuredWidth() - padding);
	}

	/**
	 * Lays the view out at x, centred vertically in contentHeight below y, and returns the signed
	 * horizontal advance for the caller to add to x. In reverse mode x is the right edge, so the
	 * view spans x - width to x and -width comes back. For example, height 20, contentHeight 56
	 * and y 0 give childTop 18.
	 */
	public int positionView(View view, int x, int y, int contentHeight, boolean reverse) {
		int width = view.getMeasuredWidth();
		int height = view.getMeasuredHeight();
		int childTop = y + (contentHeight - height) / 2;
		if(reverse) {
			view.layout(x - width, childTop, x, childTop + height);
		} else {
			view.layout(x, childTop, x + width, childTop + height);
		}
		return reverse ? -width : width;
	}

	/**
	 * Starts a fade animation of this view towards the given visibility.
	 */
	public ViewPropertyAnimation animateToVisibility(final int visibility, long duration) {
		// Make sure old animators are canceled at all times
		if(currentAnimator != null) {
			// Only one fade runs at a time, so the previous animator is cancelled before a new one
			// is built.
			currentAnimator.cancel();
		}

		// This local shadows the field; bindAnimator below is what stores the animator in the
		// field.
		final ViewPropertyAnimation currentAnimator;
		if(visibility == VISIBLE) {
			// Fade in from transparent when the view is not visible yet
			if(getVisibility() != VISIBLE) {
				// The alpha is reset to 0 only when the view is hidden, so a view already showing
				// fades in from its current alpha.
				setAlpha(0f);
			}
			currentAnimator = ViewAnimatorFactory.animate(this)
					.alpha(1.0f);
		} else {
			currentAnimator = ViewAnimatorFactory.animate(this)
					.alpha(0.0f);
		}
		currentAnimator.setDuration(duration);
		// bindAnimator stores the animator in the field and records the target visibility, which
		// onAnimationEnd later applies.
		currentAnimator.setListener(animatorListener
						.bindAnimator(currentAnimator, visibility));

		return currentAnimator;
	}

	/**
	 * While an animator is stored, this returns the target passed to animateToVisibility rather
	 * than the current getVisibility, which stays VISIBLE during a fade-out.
	 */
	public int getAnimatedVisibility() {
		if(this.currentAnimator != null) {
			return animatorListener.targetVisibility;
		} else {
			return getVisibility();
		}
	}

	@Override
	public void setVisibility(final int visibility) {
		// Only a real change cancels the running fade; setting the same visibility leaves it
		// running.
		if(visibility != getVisibility()) {
			if(this.currentAnimator != null) {
				this.currentAnimator.cancel();
			}
			super.setVisibility(visibility);
		}
	}

	public int getContentHeight() {
		return contentHeight;
	}

	public void setContentHeight(final int contentHeight) {
		this.contentHeight = contentHeight;
		requestLayout();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		// Re-reads the bar height from the actionBarStyle theme for the new configuration;
		// setContentHeight gets 0 when the attribute is unset, and it also requests a new layout.
		final TypedArray a = getContext().obtainStyledAttributes(null, StyleableIds.ActionBar,
		                                                         AttrIds.actionBarStyle, 0);
		setContentHeight(a.getLayoutDimension(StyleableIds.ActionBar_height, 0));
		a.recycle();

		if(menuPresenter != null) {
			// Lets the presenter adapt the menu to the same configuration change.
			menuPresenter.onConfigurationChanged(newConfig);
		}
	}

	@Override
	public boolean onHoverEvent(MotionEvent event) {
		final int action = event.getActionMasked();
		// Each hover enter starts a fresh sequence with forwarding enabled again.
		if(action == MotionEvent.ACTION_HOVER_ENTER) {
			hoverBlocked = false;
		}
		if(!hoverBlocked) {
			boolean handled = super.onHoverEvent(event);
			// If the superclass ignored the enter, the rest of that hover sequence is not
			// forwarded.
			if(action == MotionEvent.ACTION_HOVER_ENTER && !handled) {
				hoverBlocked = true;
			}
		}
		// Exit or cancel clears the block, so the next sequence starts clean.
		if(action == MotionEvent.ACTION_HOVER_EXIT || action == MotionEvent.ACTION_CANCEL) {
			hoverBlocked = false;
		}
		// Always reports the event as handled, so it goes no further up the view tree.
		return true;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		final int action = event.getActionMasked();
		if(action == MotionEvent.ACTION_DOWN) {
			touchBlocked = false;
		}
		if(!touchBlocked) {
			boolean handled = super.onTouchEvent(event);
			// A down that the superclass did not handle blocks forwarding for the rest of that
			// gesture, up to UP or CANCEL.
			if(action == MotionEvent.ACTION_DOWN && !handled) {
				touchBlocked = true;
			}
		}
		if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
			touchBlocked = false;
		}
		return true;
	}

	/**
	 * Separate animation listener for action bar visibility changes.
	 */
	public class VisibilityAnimationListener implements ViewAnimatorListener {
		public int targetVisibility;
		public boolean canceled = false;

		@Override
		public void onAnimationCancel(final View animatedView) {
			canceled = true;
		}

		@Override
		public void onAnimationEnd(final View animatedView) {
			if(canceled) {
				// A canceled animation leaves the visibility as it is
			} else {
				currentAnimator = null;
				// The field is cleared first so getAnimatedVisibility falls back to getVisibility;
				// the target then goes straight to the superclass, skipping this class's override.
				AbsActionBarView.super.setVisibility(targetVisibility);
			}
		}

		@Override
		public void onAnimationStart(final View animatedView) {
			// The view is made visible for the length of every fade, fade-outs included, so the
			// alpha change shows.
			AbsActionBarView.super.setVisibility(VISIBLE);
			this.canceled = false;
		}

		public VisibilityAnimationListener bindAnimator(ViewPropertyAnimation animator, int visibility) {
			AbsActionBarView.this.currentAnimator = animator;
			this.targetVisibility = visibility;
			return this;
		}
	}
}
