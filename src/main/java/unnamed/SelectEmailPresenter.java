/*
 * Keeps the masked e-mail list the screen received and shows each entry as an unchecked CheckCell.
 * When the user picks one, the masked text is mapped back to the real address before the server is
 * asked for the account. The identification number is read from the hosting activity's intent, so
 * with a non-Activity context the request carries 0. Answers arrive through Retrofit callbacks and
 * are dropped if the view has detached.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.branovio.expedienteunico.R;
import com.branovio.expedienteunico.models.MEmail;
import com.branovio.expedienteunico.models.MEmailList;
import com.branovio.expedienteunico.models.cellTypes.CheckCell;
import com.branovio.expedienteunico.models.cellTypes.cellTypes;
import com.branovio.expedienteunico.services.UserService;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import unnamed.v1.MvpPresenter;

/**
 * The older e-mail choice of the self-registration: shows the person's e-mails masked, and asks
 * for the account with the chosen one (registerSystemAccountUrl). The identification comes with
 * the screen (identification_type_text / identification_number_text extras).
 */
public class SelectEmailPresenter extends MvpPresenter<SelectEmailView> {

    public final Context context;
    public final UserService service;
    public MEmailList emails;

    @Inject
    public SelectEmailPresenter(Context context, UserService service) {
        this.context = context;
        this.service = service;
    }

    public void loadEmails(MEmailList emailList) {
        // The list is stored before the attachment check, so a later sendEmail can still map a
        // choice even if no view was attached while loading.
        this.emails = emailList;
        if (!isViewAttached()) {
            return;
        }
        List<cellTypes> cells = new ArrayList<>();
        // A null list or a null inner list gives an empty cell list, which is still shown and
        // still reported as loaded.
        if (emailList != null && emailList.getEmailList() != null) {
            for (MEmail email : emailList.getEmailList()) {
                // Only the masked form goes into the cell, which is why realEmail has to map the
                // choice back later.
                cells.add(new CheckCell(email.getParsedEmail(), null, false));
            }
        }
        getView().showEmails(cells);
        getView().onDataLoaded();
    }

    /** @param parsedEmail the chosen e-mail as the list shows it (masked) */
    public void sendEmail(String parsedEmail) {
        if (!isViewAttached()) {
            return;
        }
        // A null or unmatched choice stops here with an error, before any progress is shown or any
        // request is sent.
        String email = realEmail(parsedEmail);
        if (email == null) {
            getView().showError(context.getString(R.string.no_email_selected_error));
            return;
        }
        // getLongExtra returns 0 when the extra is missing, and the same 0 is used when the
        // context is not an Activity.
        long idNumber = context instanceof Activity
                ? ((Activity) context).getIntent().getLongExtra(context.getString(R.string.identification_number_text), 0)
                : 0;
        getView().showLoading();
        // The session token, channel and nonce are read from KeyProvider at the moment of the
        // call.
        service.registerSystemAccount(ServiceEndpoints.registerSystemAccountUrl(), idNumber, email,
                KeyProvider.getSessionToken(), KeyProvider.getChannel(), KeyProvider.getNonce(),
                new Callback<Response>() {
                    @Override
                    public void success(Response result, Response response) {
                        if (isViewAttached()) {
                            // The server's message is parsed from the raw response body and shown
                            // through onEmailSent.
                            getView().onEmailSent(message(result));
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        if (isViewAttached()) {
                            getView().showError(RetrofitErrors.message(error));
                        }
                    }
                });
    }

    /** The unmasked e-mail of the masked text; null when it is none of the person's. */
    public String realEmail(String parsedEmail) {
        // Any null input, including no list stored yet, means no match.
        if (parsedEmail == null || emails == null || emails.getEmailList() == null) {
            return null;
        }
        for (MEmail email : emails.getEmailList()) {
            // Matching uses exact string equality on the masked form. If two entries share a
            // masked form, the first entry's real address is returned.
            if (parsedEmail.equals(email.getParsedEmail())) {
                return email.getEmail();
            }
        }
        return null;
    }

    /** The server's message in the answer body; the general success text when it has none. */
    public String message(Response response) {
        try {
            if (response != null && response.getBody() != null) {
                // The body stream is read as UTF-8 json into ServiceMessageHelper using a new Gson
                // instance.
                ServiceMessageHelper body = new Gson().fromJson(
                        new InputStreamReader(response.getBody().in(), "UTF-8"), ServiceMessageHelper.class);
                if (body != null && body.getStatusMessage() != null) {
                    return body.getStatusMessage();
                }
            }
        } catch (Exception unreadable) {
            // falls through to the general text
        }
        // Reached when the response or its body is null, when the parsed message is null, or after
        // any exception.
        return context.getString(R.string.add_succesful);
    }
}
