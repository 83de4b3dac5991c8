/*
 * Fills reusable list cell views from model objects. Each static bind method finds child views by
 * id inside the given cell, copies text, images, colors and visibility from its model, and returns
 * the cell, one of its children, or nothing. The bind methods keep no state between calls and work
 * only on the view passed in, so a cell can be bound again with a different model. Some binders
 * attach click listeners whose lambdas call the public handler methods further down; those
 * handlers either forward to the header model's actions or start SurgeryExplanationsActivity with
 * an explanation number in the intent. Most optional fields follow one pattern: a null model value
 * hides its view with GONE, and otherwise the view is shown and filled.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.SurgeryExplanationsActivity;
import com.branovio.expedienteunico.models.enums.SurgeryStatus;

/**
 * Stateless holder of static binders; each one expects a cell inflated from a layout that contains
 * the ids it looks up, and a missing id gives null and then a NullPointerException on first use.
 */
public class CellBinders {

	 /**
	  * Fills icon, title and description and returns the same cell so the caller can chain or
	  * return it directly; getIconRes must be a valid drawable resource id.
	  */
	 public static View bindStatusCell(View cell, ActionItem item) {
    	AppCompatImageView imageView = cell.findViewById(R.id.status_icon);
    	TextView title = cell.findViewById(R.id.cell_title);
    	TextView body = cell.findViewById(R.id.cell_description);
    	imageView.setImageDrawable(cell.getContext().getDrawable(item.getIconRes()));
    	title.setText(item.getTitle());
    	body.setText(item.getDescription());
    	return cell;
    }

	/**
	 * Binds the top header row: sets the title, wires four click targets to the header's actions,
	 * and draws a number badge over the notifications area only when there is something to count.
	 */
	@SuppressLint("RestrictedApi")
	public static void bindNotificationHeader(View cell, NotificationHeaderModel header){
		final ImageView imageViewHelp = cell.findViewById(R.id.imageViewHelp);
		final ImageView imageViewNotifications = cell.findViewById(R.id.imageViewNotifications);
		final ImageView imageViewReadQRCodes = cell.findViewById(R.id.imageViewReadQRCodes) ;
		final RelativeLayout layoutCurrentUser = cell.findViewById(R.id.layoutCurrentUser);
		final TextView textViewTitle = cell.findViewById(R.id.textViewTitle);
		final FrameLayout notificationLayout = cell.findViewById(R.id.notificationLayout);

		// Each listener captures this header, so a rebound cell's listeners are replaced and
		// clicks always reach the most recent model's actions.
		imageViewReadQRCodes.setOnClickListener(view -> onQrCodeClick(header, view));

		imageViewNotifications.setOnClickListener(view -> onNotificationsClick(header, view));

		imageViewHelp.setOnClickListener(view -> onHelpClick(header, view));

		layoutCurrentUser.setOnClickListener(view -> onCurrentUserClick(header, view));

		textViewTitle.setText(header.getTitle());


		// Only a positive count gets a badge; 0 or a negative count falls through to clearing the
		// foreground, so a cell that earlier showed a badge does not keep it.
		if(header.getBadgeCount() > 0){
			// The badge is drawn as the FrameLayout's foreground rather than as a child view, so
			// it sits on top of the notifications icon without changing the layout.
			final NotificationBadgeDrawable badge = NotificationBadgeDrawable.create(cell.getContext());
			int backgroundColor = cell.getResources().getColor(R.color.general_white, cell.getContext().getTheme());
			badge.setBackgroundColor(backgroundColor);
			int red = cell.getResources().getColor(R.color.label_red, cell.getContext().getTheme());
			badge.setBorderColor(red);
			notificationLayout.setForeground(badge);

			// Registered before the size and number are set, so every later layout pass of
			// notificationLayout hands the badge, icon and layout to refreshBadgeForLayout to be
			// positioned again.
			notificationLayout.addOnLayoutChangeListener((view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
					refreshBadgeForLayout(badge, imageViewNotifications, notificationLayout, view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom));

			badge.setWidth(40);
			badge.setHeight(28);
			// The count is set last, after colors, size and the layout hook are in place.
			badge.setNumber(header.getBadgeCount());
		} else {
			// Clearing the foreground also removes any badge left from an earlier bind of this
			// cell.
			notificationLayout.setForeground(null /* = no badge */);
		}

		// Passes the notifications icon and the header subtitle to TextVisibilityHelper.bind.
		TextVisibilityHelper.bind(imageViewNotifications, header.getSubtitle());
	}

	/**
	 * Shows an icon, an optional warning marker and a title, dimming the title and icon when the
	 * model is inactive; returns the cell.
	 */
	public static View bindWarningCell(View cell, WarningCellModel warning) {
		final ImageView imageViewIcon = cell.findViewById(R.id.imageViewIcon);
		final ImageView imageViewWarning = cell.findViewById(R.id.imageViewWarning);
		final TextView textViewTitle = cell.findViewById(R.id.textViewTitle);

		imageViewIcon.setImageResource(warning.getIconRes());
		imageViewWarning.setVisibility(warning.isWarningVisible() ? View.VISIBLE : View.GONE);
		textViewTitle.setText(warning.getTitle());

		// Active titles use title_name and inactive ones inactive_card_color, both resolved
		// against the cell's theme.
		final int titleColor = warning.isActive() ?
				cell.getResources().getColor(R.color.title_name, cell.getContext().getTheme()) :
				cell.getResources().getColor(R.color.inactive_card_color, cell.getContext().getTheme());

		// For an active model the filter color is transparent; ImageView.setColorFilter with an
		// int uses SRC_ATOP, so a fully transparent color leaves the icon looking as drawn, while
		// inactive_card_color tints the whole icon.
		final int iconColor = warning.isActive() ?
				cell.getResources().getColor(R.color.transparent, cell.getContext().getTheme()) :
				cell.getResources().getColor(R.color.inactive_card_color, cell.getContext().getTheme());

		textViewTitle.setTextColor(titleColor);
		imageViewIcon.setColorFilter(iconColor);
		return cell;
	}

	/**
	 * Sets only the title text; nothing else in the cell is touched.
	 */
	public static void bindTitleCell(View cell, TitleCellModel title){
		final TextView textViewTitle = cell.findViewById(R.id.textViewTitle);

		textViewTitle.setText(title.getTitle());
	}

	/**
	 * Copies four text fields from the model; any other state of the cell is left as it was.
	 */
	public static void bindDateHourCell(View cell, DateHourCellModel dateHour) {
		final TextView date = cell.findViewById(R.id.cell_date);
		final TextView title = cell.findViewById(R.id.cell_title);
		final TextView subtitle = cell.findViewById(R.id.cell_subtitle);
		final TextView hour = cell.findViewById(R.id.cell_hour);

		title.setText(dateHour.getTitle());
		subtitle.setText(dateHour.getSubtitle());
		date.setText(dateHour.getDate());
		hour.setText(dateHour.getHour());
	}

	public static void bindTitleDescriptionCell(View cell, TitleDescriptionModel titleDescription) {
    	final TextView title = cell.findViewById(R.id.cell_title);
		final TextView description = cell.findViewById(R.id.cell_description);

		title.setText(titleDescription.getTitle());
		description.setText(titleDescription.getDescription());
	}

	/**
	 * Draws one step of a vertical timeline: a label, a dot, and line segments above and below
	 * that can be hidden separately for the first or last step.
	 */
	public static void bindTimelineCell(View cell, TimelineCellModel timeline) {
		final TextView text = cell.findViewById(R.id.cell_text);
		final View topLine = cell.findViewById(R.id.top_line);
		final View bottomLine = cell.findViewById(R.id.bottom_line);
		final ImageView circle = cell.findViewById(R.id.circle);

		text.setText(timeline.getText());

		// Both branches set visibility explicitly so a reused cell never keeps the state of a
		// previous step.
		if(timeline.isTopLineHidden()){
			topLine.setVisibility(View.GONE);
		} else {
			topLine.setVisibility(View.VISIBLE);
		}

		if(timeline.isBottomLineHidden()){
			bottomLine.setVisibility(View.GONE);
		} else {
			bottomLine.setVisibility(View.VISIBLE);
		}

		// The plain circle is set first and only replaced when selected, so binding an unselected
		// step after a selected one restores the plain circle.
		circle.setImageResource(R.drawable.ic_border_circle);

		if(timeline.isSelected()){
			circle.setImageResource(R.drawable.ic_med_selected);
		}

		// Both lines get the same theme-resolved green on every bind.
		topLine.setBackgroundColor(cell.getContext().getResources().getColor(R.color.prescriptions_green, cell.getContext().getTheme()));
		bottomLine.setBackgroundColor(cell.getContext().getResources().getColor(R.color.prescriptions_green, cell.getContext().getTheme()));
	}

	/**
	 * Sets the subtitle text of a subtitle cell.
	 */
	public static void bindSubtitleCell(View cell, SubtitleCellModel subtitle) {
		final TextView title = cell.findViewById(R.id.cell_subtitle);

		title.setText(subtitle.getSubtitle());
	}

	/**
	 * Same single-field bind as bindSubtitleCell, for a row model; it also targets the
	 * cell_subtitle id.
	 */
	public static void bindSubtitleRow(View cell, SubtitleRowModel subtitleRow){
		final TextView subtitle = cell.findViewById(R.id.cell_subtitle);

		subtitle.setText(subtitleRow.getSubtitle());
	}

	/**
	 * Wires the two care buttons; each click opens SurgeryExplanationsActivity on a different
	 * explanation, and the cell's context must be an Activity for the transition to be built.
	 */
	public static void bindCaresButtons(View cell){
		final RelativeLayout buttonBefore = cell.findViewById(R.id.cares_before_container);
		final RelativeLayout buttonAfter = cell.findViewById(R.id.cares_after_container);

		buttonBefore.setOnClickListener(view -> openCaresBeforeActivity(cell, view));
		buttonAfter.setOnClickListener(view -> openCaresAfterActivity(cell, view));
	}

	/**
	 * Binds the surgery progress card; the status decides whether it shows waiting-list data
	 * (pending) or scheduled-surgery data (any other status).
	 */
	public static void bindSurgeryProgress(View cell, SurgeryProgressModel surgeryProgress){
		final TextView advanceTitle = cell.findViewById(R.id.advance_title_id);
		final TextView currentDay = cell.findViewById(R.id.lbl_current_position);
		final TextView currentDayLabel = cell.findViewById(R.id.lbl_current_position_label);
		final TextView averageTotal = cell.findViewById(R.id.lbl_surgeries_average_total);
		final TextView averageUrgeTotal = cell.findViewById(R.id.lbl_urgencies_average_total);
		final TextView date = cell.findViewById(R.id.lbl_date);
		final TextView dateDescription = cell.findViewById(R.id.lbl_date_text);
		final ProgressBar progressBar = cell.findViewById(R.id.surgery_progressBar);
		final RelativeLayout firstAverageLayout = cell.findViewById(R.id.layout_surgeries_average);
		final RelativeLayout secondAverageLayout = cell.findViewById(R.id.layout_urgencies_average);
		final RelativeLayout argeTotalLayout = cell.findViewById(R.id.layout_surgeries_average_total);
		final RelativeLayout urgeTotalLayout = cell.findViewById(R.id.layout_urgencies_average_total);
		// Both average layouts are hidden on every bind, whatever the status.
		firstAverageLayout.setVisibility(View.GONE);
		secondAverageLayout.setVisibility(View.GONE);

		// Maps the numeric status id from the model to a SurgeryStatus; only Pending takes the
		// first branch, every other value takes the else branch.
		final SurgeryStatus surgeryStatus = SurgeryStatus.getFromId(surgeryProgress.getSurgeryStatusId());
		// Pending shows the advance title, the current position with its label, the register date,
		// and makes the two total layouts clickable.
		if (surgeryStatus == SurgeryStatus.Pending){
			advanceTitle.setVisibility(View.VISIBLE);
			// Bind data
			currentDay.setText(surgeryProgress.getCurrentPosition().toString());
			currentDayLabel.setText(cell.getContext().getString(R.string.current_position_label));
			averageTotal.setText(surgeryProgress.getSurgeriesTotal().toString());
			averageUrgeTotal.setText(surgeryProgress.getUrgenciesTotal().toString());
			dateDescription.setText(cell.getContext().getString(R.string.surgery_register_date_label));
			date.setText(surgeryProgress.getRegisterDate());

			// Open the explanations for the pending totals
			argeTotalLayout.setOnClickListener(v -> openSurgeryPendingActivity(cell, surgeryProgress, v));
			urgeTotalLayout.setOnClickListener(v -> openUrgencyPendingActivity(cell, surgeryProgress, v));
		}else{
			// Non-pending statuses color the position text dark blue, hide the advance title, and
			// show the scheduled date with the days label instead of the register date.
			currentDay.setTextColor(cell.getContext().getResources().getColor(R.color.darkBluePrimary));
			advanceTitle.setVisibility(View.GONE);
			// Bind data
			currentDay.setText(surgeryProgress.getCurrentPosition().toString());
			currentDayLabel.setText(cell.getContext().getString(R.string.current_days_label));
			dateDescription.setText(cell.getContext().getString(R.string.surgery_scheduled_date_label));
			date.setText(surgeryProgress.getScheduledDate());

			averageTotal.setText(surgeryProgress.getSurgeriesTotal().toString());
			averageUrgeTotal.setText(surgeryProgress.getUrgenciesTotal().toString());
		}
		// A progress of 0 is raised to 1 so the bar always shows a sliver; for example 0 becomes
		// 1, while 57 stays 57.
		progressBar.setProgress(surgeryProgress.getProgress() == 0 ? 1 : surgeryProgress.getProgress());
	}

	/**
	 * Loads the model's drawable through the cell's context and shows it in the detail image; the
	 * resource id must exist.
	 */
	public static void bindDetailImage(View cell, DetailImageModel image) {
		final ImageView imageView = cell.findViewById(R.id.detailImage);
		final Drawable drawable = cell.getContext().getDrawable(image.getImageRes());
		imageView.setImageDrawable(drawable);
	}

	/**
	 * Shows the title only when the note has one; the description is always set.
	 */
	public static void bindOptionalTitleCell(View cell, InfoNoteItem infoNote) {
		final TextView textViewTitle = cell.findViewById(R.id.cell_title);
		final TextView textViewDescription = cell.findViewById(R.id.cell_description);
		// A null title hides the view with GONE so it takes no space; a non-null title makes it
		// visible again and sets it.
		if (infoNote.getTitle() != null) {
			textViewTitle.setVisibility(View.VISIBLE);
			textViewTitle.setText(infoNote.getTitle());
		} else
			textViewTitle.setVisibility(View.GONE);
		textViewDescription.setText(infoNote.getDescription());
	}

	/**
	 * Binds an appointment summary: date parts, center, time and specialty as text, plus a rating
	 * bar that appears only when the model has a rating.
	 */
	public static View bindAppointmentCell(View cell, AppointmentCellModel appointment) {
		final TextView day = cell.findViewById(R.id.cell_day);
		final TextView month = cell.findViewById(R.id.cell_month);
		final TextView year = cell.findViewById(R.id.cell_year);
		final TextView healthCenter = cell.findViewById(R.id.cell_health_center);
		final TextView time = cell.findViewById(R.id.cell_time);
		final TextView date = cell.findViewById(R.id.cell_date);
		final TextView serviceSpecialty = cell.findViewById(R.id.cell_service_specialty);
		final AppCompatRatingBar rating = cell.findViewById(R.id.cell_rating);

		day.setText(appointment.getDay());
		month.setText(appointment.getMonth());
		year.setText(appointment.getYear());
		healthCenter.setText(appointment.getHealthCenter());
		time.setText(appointment.getTime());
		date.setText(appointment.getDate());
		serviceSpecialty.setText(appointment.getServiceSpecialty());

		// A null rating hides the bar; any other value, including 0, shows it and sets it.
		if (appointment.getRating() != null) {
			rating.setVisibility(View.VISIBLE);
			rating.setRating(appointment.getRating());
			// The cast expects the rating bar's progress drawable to be a LayerDrawable with at
			// least three layers; the layer at index 2 is tinted with SRC_ATOP using the color
			// from ColorResolver.
			LayerDrawable stars = (LayerDrawable) rating.getProgressDrawable();
			stars.getDrawable(2).setColorFilter(ColorResolver.getColor(cell.getContext(), R.color.rating_bar_color),
					PorterDuff.Mode.SRC_ATOP);
		} else
			rating.setVisibility(View.GONE);

		return cell;
	}

	/**
	 * Copies time, location and doctor text; returns the cell.
	 */
	public static View bindTimeLocationDoctor(View cell, TimeLocationModel timeLocation) {
		final TextView time = cell.findViewById(R.id.cell_time);
		final TextView location = cell.findViewById(R.id.cell_location);
		final TextView doctor = cell.findViewById(R.id.cell_doctor);

		time.setText(timeLocation.getTime());
		location.setText(timeLocation.getLocation());
		doctor.setText(timeLocation.getDoctor());

		return cell;
	}

	/**
	 * Shows the day number and name and picks the cell background by availability.
	 */
	public static View bindDayCell(View cell, DayCellModel dayCell) {
		final TextView dayNumber = cell.findViewById(R.id.cell_day_number_label);
		final TextView dayName = cell.findViewById(R.id.cell_day_name_label);
		dayNumber.setText(dayCell.getDayNumber());
		dayName.setText(dayCell.getDayName());
		// An available day gets the pressed circle shape; an unavailable one gets the selector
		// drawable, which can change with press state.
		cell.setBackground(dayCell.isAvailable() ? cell.getContext().getDrawable(R.drawable.shape_available_appointment_circle_pressed) : cell.getContext().getDrawable(R.drawable.selector_available_appointment_circle));
		return cell;
	}

	/**
	 * Binds a searchable item as title, colored separator, left detail and an optional right
	 * description.
	 */
	public static View bindSeparatorCell(View cell, SearchableItem searchableItem) {
		final TextView title = cell.findViewById(R.id.cell_title);
		final View middleSeparator = cell.findViewById(R.id.middle_separator);
		final TextView leftContent = cell.findViewById(R.id.cell_left_content);
		final TextView rightContent = cell.findViewById(R.id.cell_right_content);

		title.setText(searchableItem.getLabel());
		// getIndex is passed to getColor as a color resource id, so it must name an existing color
		// resource or Resources.NotFoundException is thrown.
		middleSeparator.setBackgroundColor(cell.getContext().getResources().getColor(searchableItem.getIndex(), cell.getContext().getTheme()));
		leftContent.setText(searchableItem.getDetail());

		// Made visible first so an earlier GONE does not carry over; hidden again below when there
		// is no description.
		rightContent.setVisibility(View.VISIBLE);
		if(searchableItem.getDescription() != null) {
			rightContent.setText(searchableItem.getDescription());
		} else {
			rightContent.setVisibility(View.GONE);
		}
		return cell;
	}

	/**
	 * Sets title and subtitle and shows the help image as the image view's background, not as its
	 * image source.
	 */
	public static View bindHelpItem(View cell, HelpItemModel helpItem) {
		final TextView title = cell.findViewById(R.id.textview_title_help_item);
		final TextView subtitle = cell.findViewById(R.id.textview_subtitle_help_item);
		final AppCompatImageView imageView = cell.findViewById(R.id.image_help_item);

		title.setText(helpItem.getTitle());
		subtitle.setText(helpItem.getSubtitle());

		imageView.setBackgroundResource(helpItem.getImageRes());
		return cell;
	}

	/**
	 * Sets the title but returns the remove icon instead of the cell, so whatever the caller does
	 * with the returned view applies to that icon.
	 */
	public static View bindRemovableCell(View cell, RemovableCellModel removableCell) {
		final TextView title = cell.findViewById(R.id.cell_title);
		final ImageView imageView = cell.findViewById(R.id.cell_action_remove);

		title.setText(removableCell.getTitle());
		return imageView;
	}

	/**
	 * Copies rate, date and tracking text; returns the cell.
	 */
	public static View bindRateTrackingCell(View cell, RateTrackingModel rateTracking) {
		final TextView rate = cell.findViewById(R.id.cell_rate);
		final TextView date = cell.findViewById(R.id.cell_date);
		final TextView tracking = cell.findViewById(R.id.cell_tracking);

		rate.setText(rateTracking.getRate());
		date.setText(rateTracking.getDate());
		tracking.setText(rateTracking.getTracking());

		return cell;
	}

	/**
	 * Binds an appointment row with an optional status badge; the badge container holds both the
	 * icon and the status text.
	 */
	public static View bindAppointmentStatus(View cell, AppointmentStatusModel appointmentStatus) {
		final RelativeLayout statusContainer = cell.findViewById(R.id.cell_status_container);
		final ImageView statusIcon = cell.findViewById(R.id.cell_status_icon);
		final TextView statusText = cell.findViewById(R.id.cell_status_text);
		final TextView date = cell.findViewById(R.id.cell_date);
		final TextView healthCenter = cell.findViewById(R.id.cell_health_center);
		final TextView serviceSpecialty = cell.findViewById(R.id.cell_service_specialty);
		final TextView action = cell.findViewById(R.id.cell_action);

		// A null icon resource hides the whole status container, so the status text is not shown
		// either, even when it is set.
		if (appointmentStatus.getStatusIconRes() != null) {
			statusContainer.setVisibility(View.VISIBLE);
			statusIcon.setImageResource(appointmentStatus.getStatusIconRes());
			statusText.setText(appointmentStatus.getStatusText());
		} else
			statusContainer.setVisibility(View.GONE);

		date.setText(appointmentStatus.getDate());
		healthCenter.setText(appointmentStatus.getHealthCenter());
		serviceSpecialty.setText(appointmentStatus.getServiceSpecialty());
		action.setText(appointmentStatus.getAction());

		return cell;
	}

	/**
	 * Binds two columns; the left side is always filled and each right-hand view is shown only
	 * when its value is non-null.
	 */
	public static View bindDualColumnCell(View cell, DualColumnModel dualColumn) {
		final RelativeLayout container = cell.findViewById(R.id.cell_container);
		final TextView leftTitle = cell.findViewById(R.id.cell_left_title);
		final TextView rightTitle = cell.findViewById(R.id.cell_right_title);
		final TextView leftContent = cell.findViewById(R.id.cell_left_content);
		final TextView rightContent = cell.findViewById(R.id.cell_right_content);

		// Clickability follows the model on every bind, so a reused cell does not keep the
		// previous row's setting.
		container.setClickable(dualColumn.isClickable());
		leftTitle.setText(dualColumn.getLeftTitle());
		leftContent.setText(dualColumn.getLeftContent());

		// Both right views are reset to visible before the null checks, which then hide only the
		// ones with no value.
		rightTitle.setVisibility(View.VISIBLE);
		rightContent.setVisibility(View.VISIBLE);
		if (dualColumn.getRightTitle() != null)
			rightTitle.setText(dualColumn.getRightTitle());
		else
			rightTitle.setVisibility(View.GONE);

		if (dualColumn.getRightContent() != null)
			rightContent.setText(dualColumn.getRightContent());
		else
			rightContent.setVisibility(View.GONE);

		return cell;
	}

	/**
	 * Sets title, content and image, and replaces the whole cell background with the model's
	 * resource.
	 */
	public static View bindImageCell(View cell, ImageCellModel imageCell) {
		final TextView title = cell.findViewById(R.id.cell_title);
		final TextView content = cell.findViewById(R.id.cell_content);
		final ImageView image = cell.findViewById(R.id.cell_image);

		title.setText(imageCell.getTitle());
		content.setText(imageCell.getContent());
		image.setImageDrawable(cell.getContext().getDrawable(imageCell.getImageRes()));
		cell.setBackgroundResource(imageCell.getBackgroundRes());

		return cell;
	}

	/**
	 * Copies five balance text fields into the cell; returns the cell.
	 */
	public static View bindBalanceCell(View cell, BalanceCellModel balance) {
		final TextView balanceText = cell.findViewById(R.id.cell_balance);
		final TextView toPay = cell.findViewById(R.id.cell_to_pay);
		final TextView dueDate = cell.findViewById(R.id.cell_due_date);
		final TextView paid = cell.findViewById(R.id.cell_paid);
		final TextView paidDate = cell.findViewById(R.id.cell_paid_date);

		balanceText.setText(balance.getBalance());
		toPay.setText(balance.getToPay());
		dueDate.setText(balance.getDueDate());
		paid.setText(balance.getPaid());
		paidDate.setText(balance.getPaidDate());

		return cell;
	}

	/**
	 * Sets the title and the checkbox state from the model; no change listener is attached here.
	 */
	public static View bindCheckboxCell(View cell, CheckboxCellModel checkboxCell) {
		final TextView title = cell.findViewById(R.id.cell_title);
		final CheckBox checkBox = cell.findViewById(R.id.cell_checkbox);

		title.setText(checkboxCell.getTitle());
		checkBox.setChecked(checkboxCell.isChecked());

		return cell;
	}

	/**
	 * Same bind as bindCheckboxCell for a different model type, using the same ids.
	 */
	public static View bindCheckboxItem(View cell, CheckboxItemModel checkboxItem) {
		final TextView textView = cell.findViewById(R.id.cell_title);
		final CheckBox checkBox = cell.findViewById(R.id.cell_checkbox);

		textView.setText(checkboxItem.getTitle());
		checkBox.setChecked(checkboxItem.isChecked());
		return cell;
	}

	/**
	 * Returns the inner container rather than the cell, after setting its clickability, the
	 * divider visibility and the text.
	 */
	public static View bindClickableTextCell(View cell, ClickableTextModel clickableTextItem) {
		final LinearLayout container = cell.findViewById(R.id.cell_container);
		final TextView textView = cell.findViewById(R.id.cell_text);
		final View divider = cell.findViewById(R.id.cell_divider);

		container.setClickable(clickableTextItem.isClickable());
		divider.setVisibility(clickableTextItem.isDividerVisible() ? View.VISIBLE : View.GONE);
		textView.setText(clickableTextItem.getText());
		return container;
	}

	/**
	 * Sets name, relationship and the checked state; returns the cell.
	 */
	public static View bindRelationshipCell(View cell, RelationshipModel relationshipModel) {
		final TextView name = cell.findViewById(R.id.cell_name);
		final TextView relationship = cell.findViewById(R.id.cell_relationship);
		final CheckBox checkBox = cell.findViewById(R.id.cell_checkbox);

		name.setText(relationshipModel.getName());
		relationship.setText(relationshipModel.getRelationship());
		checkBox.setChecked(relationshipModel.isChecked());

		return cell;
	}

	/**
	 * Sets title and content, and shows a colored status line only when a status is present.
	 */
	public static View bindStatusTextCell(View cell, StatusTextModel textStatus) {
		final TextView title = cell.findViewById(R.id.cell_title);
		final TextView content = cell.findViewById(R.id.cell_content);
		final TextView status = cell.findViewById(R.id.cell_status);

		title.setText(textStatus.getTitle());
		content.setText(textStatus.getContent());

		if (textStatus.getStatus() != null) {
			status.setVisibility(View.VISIBLE);
			status.setText(textStatus.getStatus());
			// getStatusColorRes is resolved as a color resource against the cell's theme, so it
			// must be a valid color id whenever the status is non-null.
			status.setTextColor(cell.getContext().getResources().getColor(textStatus.getStatusColorRes(), cell.getContext().getTheme()));
		} else
			status.setVisibility(View.GONE);

		return cell;
	}

	/**
	 * Binds a row in a multi-select list; isChecked and selectedItemsCount come from the caller,
	 * not from the model.
	 */
	public static View bindSelectableCell(View cell, SelectableCellModel selectableCell, boolean isChecked, int selectedItemsCount) {
		final ImageView selection = cell.findViewById(R.id.cell_selection);
		final TextView leftContent = cell.findViewById(R.id.cell_left_content);
		final TextView rightContent = cell.findViewById(R.id.cell_right_content);
		final ImageView arrow = cell.findViewById(R.id.cell_arrow);

		// The selection icon appears on every row as soon as anything is selected: with a count of
		// 0 all icons are GONE, with 3 every row shows one.
		selection.setVisibility(selectedItemsCount > 0 ? View.VISIBLE : View.GONE);
		leftContent.setText(selectableCell.getLeftContent());
		rightContent.setText(selectableCell.getRightContent());

		// A checked row uses the selected background and icon and hides the arrow with INVISIBLE,
		// which keeps its space so the row does not shift.
		if (isChecked) {
			cell.setBackgroundResource(selectableCell.getSelectedBackgroundRes());
			selection.setImageResource(selectableCell.getSelectedIconRes());
			arrow.setVisibility(View.INVISIBLE);
		} else {
			cell.setBackgroundResource(selectableCell.getBackgroundRes());
			selection.setImageResource(selectableCell.getIconRes());
			arrow.setVisibility(View.VISIBLE);
		}

		return cell;
	}

	 /**
	  * Click handlers for the header; each forwards to the matching method on the header's actions
	  * object and does not use the clicked view.
	  */
	 public static void onQrCodeClick(NotificationHeaderModel header, View view) {
    	header.getActions().openQrCodes();
    }

    public static void onNotificationsClick(NotificationHeaderModel header, View view){
    	header.getActions().openNotifications();
    }

    public static void onHelpClick(NotificationHeaderModel header, View view){
    	header.getActions().openHelp();
    }

    public static void onCurrentUserClick(NotificationHeaderModel header, View view){
    	header.getActions().openCurrentUser();
    }

    /**
     * Called on every layout change of the notification area; passes the badge, icon and layout to
     * BadgeHelper.refreshBadge.
     */
    public static void refreshBadgeForLayout(NotificationBadgeDrawable badge, ImageView imageViewNotifications, FrameLayout notificationLayout,View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        BadgeHelper.refreshBadge(badge, imageViewNotifications, notificationLayout);
    }

	/**
	 * Starts SurgeryExplanationsActivity with selectedExplanation 3; the cast needs the clicked
	 * view's context to be an Activity, otherwise ClassCastException.
	 */
	public static void openCaresBeforeActivity(View cell, View view) {
		Intent intent = new Intent(cell.getContext(), SurgeryExplanationsActivity.class);
		intent.putExtra("selectedExplanation", 3);
		ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) view.getContext());
    	cell.getContext().startActivity(intent, options.toBundle());
	}
	
	/**
	 * Same launch with selectedExplanation 4; here the cell's own context is cast to Activity.
	 */
	public static void openCaresAfterActivity(View cell, View view) {
		Intent intent = new Intent(cell.getContext(), SurgeryExplanationsActivity.class);
		intent.putExtra("selectedExplanation", 4);
		ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) cell.getContext());
    	cell.getContext().startActivity(intent, options.toBundle());
	}
	
	/**
	 * Starts the explanations with selectedExplanation 1 and the surgeries total as an int extra;
	 * the total is read at click time, not at bind time.
	 */
	public static void openSurgeryPendingActivity(View cell, SurgeryProgressModel surgeryProgress, View view) {
		Intent intent = new Intent(cell.getContext(), SurgeryExplanationsActivity.class);
		intent.putExtra("selectedExplanation", 1);
		intent.putExtra("selectedSurgeryTotal", surgeryProgress.getSurgeriesTotal().intValue());
		ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) cell.getContext());
    	cell.getContext().startActivity(intent, options.toBundle());
	}
	
	/**
	 * Starts the explanations with selectedExplanation 2 and the urgencies total, reusing the
	 * selectedSurgeryTotal key for it.
	 */
	public static void openUrgencyPendingActivity(View cell, SurgeryProgressModel surgeryProgress, View view) {
		Intent intent = new Intent(cell.getContext(), SurgeryExplanationsActivity.class);
		intent.putExtra("selectedExplanation", 2);
		intent.putExtra("selectedSurgeryTotal", surgeryProgress.getUrgenciesTotal().intValue());
		ActivityOptions options = ActivityOptions.makeSceneTransitionAnimation((Activity) cell.getContext());
    	cell.getContext().startActivity(intent, options.toBundle());
	}

	/**
	 * Sets title and rating and tints the star layer at index 2 of the progress drawable with the
	 * theme's rating color; unlike bindAppointmentCell, the bar is always shown.
	 */
	public static View bindRatingCell(View cell, RatingCellModel ratingCell) {
		final TextView title = cell.findViewById(R.id.cell_title);
		final AppCompatRatingBar rating = cell.findViewById(R.id.cell_rating);

		title.setText(ratingCell.getTitle());
		rating.setRating(ratingCell.getRating());

		LayerDrawable stars = (LayerDrawable) rating.getProgressDrawable();
		stars.getDrawable(2).setColorFilter(
				cell.getContext().getResources().getColor(R.color.rating_bar_color, cell.getContext().getTheme()),
				PorterDuff.Mode.SRC_ATOP);

		return cell;
	}

    /**
     * Sets the button text, replaces the background only when the model gives one, and returns the
     * button itself.
     */
    public static View bindButtonCell(View cell, ButtonCellModel buttonCell) {
		Button button = cell.findViewById(R.id.cell_button);
		button.setText(buttonCell.getText());

		if(buttonCell.getBackgroundRes() != null) {
			button.setBackground(cell.getContext().getDrawable(buttonCell.getBackgroundRes()));
		}

		return button;
	}

	/**
	 * Shows an optional photo plus name and id, and returns the image view.
	 */
	public static View bindCitizenCell(View cell, CitizenCellModel citizenCellModel) {
		final ImageView imageView = cell.findViewById(R.id.imageview_citizen);
		final TextView name = cell.findViewById(R.id.textview_citizen_name);
		final TextView id = cell.findViewById(R.id.textview_citizen_id);

		// A null image leaves the view unchanged, so a reused cell can still show the previous
		// citizen's photo.
		if (citizenCellModel.getImage() != null) {
			imageView.setImageBitmap(citizenCellModel.getImage());
		}

		name.setText(citizenCellModel.getName());
		// String.valueOf turns the id into its text form before it is shown.
		id.setText(String.valueOf(citizenCellModel.getId()));

		return imageView;
	}

	/**
	 * Puts the first value of the pair in the title and the second in the description.
	 */
	public static void bindDetailCell(View cell, ValuePair detailCell) {
		final TextView title = cell.findViewById(R.id.cell_title);
		final TextView description = cell.findViewById(R.id.cell_description);

		title.setText(detailCell.getFirst());
		description.setText(detailCell.getSecond());
	}

	/**
	 * Shows the token text in the title view.
	 */
	public static void bindTitleOnlyCell(View view, TokenMessage tokenCell) {
		final TextView title = view.findViewById(R.id.cell_title);

		title.setText(tokenCell.getToken());
	}
	/**
	 * Binds title, description and image, and an optional caption under the image; returns the
	 * image-button container rather than the cell.
	 */
	public static View bindImageButtonCell(View cell, ImageButtonModel imageButton) {
		final TextView title = cell.findViewById(R.id.cell_title);
		final TextView description = cell.findViewById(R.id.cell_description);
		final ImageView image = cell.findViewById(R.id.image);
		final TextView image_title = cell.findViewById(R.id.image_title);
		LinearLayout imageButtonContainer = cell.findViewById(R.id.image_button);

		title.setText(imageButton.getTitle());
		description.setText(imageButton.getDescription());
		image.setImageDrawable(cell.getContext().getDrawable(imageButton.getImageRes()));

		// Reset to visible first, then hidden when the model has no caption.
		image_title.setVisibility(View.VISIBLE);
		if (imageButton.getButtonTitle() != null) {
			image_title.setText(imageButton.getButtonTitle());
		} else {
			image_title.setVisibility(View.GONE);	
		}
		
		return imageButtonContainer;
	}

	/**
	 * Always sets the title; the description is shown only when non-null, and the cell is
	 * returned.
	 */
	public static View bindOptionalDescriptionCell(View cell, ClickableItem clickable) {
		final TextView title = cell.findViewById(R.id.cell_title);
		final TextView description = cell.findViewById(R.id.cell_description);

		title.setText(clickable.getTitle());

		description.setVisibility(View.VISIBLE);
		if (clickable.getDescription() != null) {
			description.setText(clickable.getDescription());
		} else {
			description.setVisibility(View.GONE);
		}

		return cell;
	}

	/**
	 * Shows the icon only when a resource id is given; the text is always set.
	 */
	public static void bindOptionalIconCell(View cell, IconTextItem iconText) {
		AppCompatImageView imageView = cell.findViewById(R.id.status_icon);
		TextView title = cell.findViewById(R.id.cell_title);

		// Made visible first so a reused cell's hidden icon returns; a null id hides it again.
		imageView.setVisibility(View.VISIBLE);
		if (iconText.getIconRes() != null)
			imageView.setImageDrawable(cell.getContext().getDrawable(iconText.getIconRes()));
		else
			imageView.setVisibility(View.GONE);

		title.setText(iconText.getText());
	}
}
