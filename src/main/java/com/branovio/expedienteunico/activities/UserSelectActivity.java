/*
 * Lets the signed-in user choose whose record to act on: their own or one of their authorized
 * persons. The list comes from the data source on the first load and from SessionStore afterwards,
 * with the session user prepended once and the current choice tracked in currentUserId. Tapping a
 * different user reveals a confirm button, and confirming validates that user.
 * onAuthorizationLoaded then either saves directly for the main user or asks the data source for
 * menu options, which arrive in onUserSaved. saveUser replaces the session user and closes the
 * screen with RESULT_OK.
 */
package com.branovio.expedienteunico.activities;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.activities.base.ListActivity;
import com.branovio.expedienteunico.models.enums.UserType;

import java.util.List;

import unnamed.ActivityComponent;
import unnamed.AppModule;
import unnamed.DaggerUserSelectComponent;
import unnamed.ListItem;
import unnamed.Patient;
import unnamed.RelationshipModel;
import unnamed.SessionStore;
import unnamed.SessionUser;
import unnamed.User;
import unnamed.UserSelection;
import unnamed.UserSelectComponent;
import unnamed.UserSelectDataSource;
import unnamed.UserSelectView;

public class UserSelectActivity extends ListActivity<User> implements UserSelectView {

	public UserSelectComponent screenComponent;
	/**
	 * Id number of the highlighted row; rows whose user id equals it are drawn as selected.
	 */
	public long currentUserId;
	public Button confirmButton;
	public User selectedUser;
	public Patient authorization;

	public UserSelectActivity() {
		super(R.layout.activity_user_select, R.color.menu_background,
				R.color.general_white, false, R.color.diagnostics_purple,
				true, false, false);
	}

	@Override
	public void setupViews2() {
		confirmButton = findViewById(R.id.btn_confirm);
		confirmButton.setOnClickListener(this::onConfirmClick);
	}

	@Override
	public void loadPage(int page) {
		// Authorized persons are fetched only once, and later visits reuse the list cached by
		// addCurrentUser.
		if(!SessionStore.isAuthorizedPersonsSet()){
			((UserSelectDataSource)lifecycleCallback).loadUsers(SessionStore.getSessionUser().getPersonalInformation().getIdType(),
					SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
		}
		else{
			showUsers(SessionStore.getAuthorizedPersons());
		}
	}

	@Override
	public void injectDependencies(ActivityComponent component) {
		screenComponent = DaggerUserSelectComponent.builder()
				.activityComponent(component)
				.appModule(new AppModule())
				.build();
	}

	@Override
	public void initPresenter() {
		lifecycleCallback = screenComponent.getCallback();
	}

	@Override
	public int getNavigationIcon() {
		return R.drawable.ic_close;
	}

	@Override
	public ListItem<User> toListItem(User user) {
		boolean selected = user.getUserId() == currentUserId;
		return new RelationshipModel(user.getName(), user.getRelationship().getDescription(), selected, user);
	}

	@Override
	public void onItemOpen(User item) {
		selectedUser = item;
		// The confirm button is only shown when a different user is picked
		confirmButton.setVisibility(SessionStore.getSessionUser().getPersonalInformation().getIdNumber() != item.getUserId()
				? View.VISIBLE
				: View.GONE);
		currentUserId = item.getUserId();
		clearSelection();
	}

	@Override
	public void onItemUnselected(ListItem<User> item){
		// Re-derives the selection flag from currentUserId, so only the row for the latest pick
		// stays highlighted.
		boolean selected = item.getItem().getUserId() == currentUserId;
		((RelationshipModel)item).setSelected(selected);
	}

	@Override
	public void showUsers(List<User> users) {
		super.showUsers(addCurrentUser(users));
	}

	/**
	 * The given list is changed in place and must support adding at index 0.
	 */
	public final List<User> addCurrentUser(List<User> users) {
		if(!SessionStore.isAuthorizedPersonsSet()){
			User user = new User();
			user.setId(SessionStore.getSessionUser().getPersonalInformation().getIdType().getId());
			user.setUserId(SessionStore.getSessionUser().getPersonalInformation().getIdNumber());
			user.setCode(SessionStore.getSessionUser().getIdTypeCode());
			user.setType(SessionStore.getSessionUser().getPersonalInformation().getIdType());
			// The session user goes first, so two authorized persons, for example, give a
			// three-row list with the session user on top.
			users.add(0, user);

			// Caching the list together with the flag makes later calls skip this block, so the
			// session user is not prepended twice.
			SessionStore.setAuthorizedPersonsSet(true);
			SessionStore.setAuthorizedPersons(users);
		}

		// Every call resets the highlight to the session user, whatever was picked before.
		currentUserId = SessionStore.getSessionUser().getPersonalInformation().getIdNumber();
		return users;
	}

	@Override
	public void onAuthorizationLoaded(Patient authorization){
		hideLoading();
		this.authorization = authorization;
		// Needs selectedUser from an earlier tap, and the type depends on whether it is the
		// logged-in user.
		UserType userType = getUserType(selectedUser.getUserId());

		// Authorized users need menu options from the data source, requested with the type's int
		// value and the patient's age. The reply comes back through onUserSaved.
		if(userType != UserType.MAIN){
			((UserSelectDataSource) lifecycleCallback)
					.notifyTypeSelected(userType.getIntValue(), authorization.getAge());
		}
		else {
			// The main user reuses the stored main menu without another request.
			saveUser(SessionStore.getMainUserMenu());
		}
	}

	@Override
	public void onUserSaved(UserSelection menuOptions) {
		hideLoading();
		saveUser(menuOptions);
	}

	public final void saveUser(UserSelection menuOptions) {
		// Uses the authorization stored by onAuthorizationLoaded, so saveUser depends on that call
		// having happened first.
		SessionStore.setSessionUser(new SessionUser(this.authorization, getUserType(selectedUser.getUserId()),
				menuOptions, selectedUser.getRelationship()));
		// Both flags are reset to false for the newly chosen user.
		SessionStore.setMakeAppointmentsVerified(false);
		SessionStore.setSkipCheckEmailNotifications(false);
		finishWithResult(RESULT_OK);
	}

	public final void finishWithResult(int result){
		// Sends an empty intent, so callers get only the result code.
		setResult(result, new Intent());
		finish();
	}

	private void onConfirmClick(View view) {
		confirmSelection();
	}

	public final void confirmSelection() {
		((UserSelectDataSource) lifecycleCallback).validateUser(selectedUser.getCode(), selectedUser.getUserId());
	}

	/**
	 * Compares with the logged-in user rather than the current session user, so switching back to
	 * oneself from an authorized person still yields MAIN.
	 */
	public final UserType getUserType(long userId){
		if(userId == SessionStore.getLoggedUser().getIdNumber()){
			return UserType.MAIN;
		}
		else{
			return UserType.AUTHORIZED;
		}
	}
}
