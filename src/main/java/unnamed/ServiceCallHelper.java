/*
 * Turns calls on RegisterValidationService into EventBus events. Each public method builds a
 * request from its arguments, a URL from ServiceEndpoints and, for some, values from KeyProvider,
 * enqueues it, and in the callback posts one event. Successful responses are converted by
 * ServiceMessageParser and posted as a success event; non-success HTTP responses and transport
 * failures are turned into a Result, or an ErrorInfo in loadEmailList, and posted as the matching
 * failure event. Every method returns nothing, so callers learn outcomes only by subscribing on
 * the injected EventBus.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;

import com.branovio.expedienteunico.utils.helpers.ServiceMessageParser;
import com.branovio.expedienteunico.utils.helpers.allergies.MAllergyHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MLoggedUserHelper;
import com.branovio.expedienteunico.utils.helpers.internal.MPasswordPolicyListHelper;
import com.branovio.expedienteunico.utils.helpers.internal.ServiceMessageHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MCitizenHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MEmailListHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MPreregisterCitizenHelper;
import com.branovio.expedienteunico.utils.helpers.preregister.MPreregisterResponseHelper;
import com.branovio.expedienteunico.utils.helpers.validation.MValidationRightHelper;

import java.util.List;

import javax.inject.Inject;

public class ServiceCallHelper
{
	/**
	 * Outcomes are posted here instead of being returned to the caller.
	 */
	public EventBus callback;
	public RegisterValidationService service;

	@Inject
	public ServiceCallHelper(RegisterValidationService service, EventBus callback)
	{
		this.service = service;
		this.callback = callback;
	}

	/**
	 * Passes its four arguments through unchanged; the response list goes through parseAllergyList
	 * rather than the single-object parse the other methods use.
	 */
	public void loadAllergies(int idType, long idPerson, String timezone, int retries)
	{
		this.service.getAllergies(ServiceEndpoints.allergyListUrl(), idType, idPerson, timezone,
				retries).enqueue(new ApiCallback<List<MAllergyHelper>>()
		{
			@Override public void onResponse(ApiCall<List<MAllergyHelper>> call,
					ApiResponse<List<MAllergyHelper>> response)
			{
				if (response.isSuccessful())
				{
					ServiceCallHelper.this.callback.post(
							new Events.AllergiesLoaded(ServiceMessageParser.parseAllergyList(response.body())));
				} else
				{
					// A non-success HTTP status is parsed from the response, whereas onFailure
					// parses the Throwable; both end in the same failed event type, so subscribers
					// cannot tell the two cases apart by type.
					Result error = ServiceMessageParser.parseError(response);
					ServiceCallHelper.this.callback.post(new Events.AllergiesLoadFailed(error));
				}
			}

			@Override public void onFailure(ApiCall<List<MAllergyHelper>> call, Throwable t)
			{
				Result error = ServiceMessageParser.parseError(t);
				ServiceCallHelper.this.callback.post(new Events.AllergiesLoadFailed(error));
			}
		});
	}

	/**
	 * Sends only the id type and person id; success posts ValidationRightLoaded and either failure
	 * path posts ValidationRightFailed.
	 */
	public void loadValidationRight(int idType, long idPerson)
	{
		this.service.getValidationRight(ServiceEndpoints.rightsValidationUrl(), idType, idPerson)
				.enqueue(new ApiCallback<MValidationRightHelper>()
		{
			@Override public void onResponse(ApiCall<MValidationRightHelper> call,
					ApiResponse<MValidationRightHelper> response)
			{
				if (response.isSuccessful())
				{
					ServiceCallHelper.this.callback.post(
							new Events.ValidationRightLoaded(ServiceMessageParser.parse(response.body())));
				} else
				{
					Result error = ServiceMessageParser.parseError(response);
					ServiceCallHelper.this.callback.post(new Events.ValidationRightFailed(error));
				}
			}

			@Override public void onFailure(ApiCall<MValidationRightHelper> call, Throwable t)
			{
				Result error = ServiceMessageParser.parseError(t);
				ServiceCallHelper.this.callback.post(new Events.ValidationRightFailed(error));
			}
		});
	}

	/**
	 * The password is encrypted with AesCipher under ServiceEndpoints.encryptionPasswordKey()
	 * before being sent; the channel, session token and language are read at call time, so they
	 * must be set in KeyProvider and Constants beforehand.
	 */
	public void loadLoggedUser(long userId, String password)
	{
		this.service.getLoggedUser(ServiceEndpoints.loginUrl(), userId, AesCipher
				.encrypt(ServiceEndpoints.encryptionPasswordKey(), password),
				KeyProvider.getChannel(), KeyProvider.getSessionToken(), Constants.LANGUAGE)
				.enqueue(new ApiCallback<MLoggedUserHelper>()
		{
			@Override public void onResponse(ApiCall<MLoggedUserHelper> call,
					ApiResponse<MLoggedUserHelper> response)
			{
				if (response.isSuccessful())
				{
					ServiceCallHelper.this.callback
							.post(new Events.LoggedUserLoaded(ServiceMessageParser.parse(response.body())));
				} else
				{
					Result error = ServiceMessageParser.parseError(response);
					ServiceCallHelper.this.callback.post(new Events.LoggedUserFailed(error));
				}
			}

			@Override public void onFailure(ApiCall<MLoggedUserHelper> call, Throwable t)
			{
				Result error = ServiceMessageParser.parseError(t);
				ServiceCallHelper.this.callback.post(new Events.LoggedUserFailed(error));
			}
		});
	}

	/**
	 * When finalStatus is false the request is still sent but both callbacks ignore the outcome,
	 * so neither StatusUpdated nor StatusUpdateFailed is posted; only true produces an event. The
	 * parameters are final because the anonymous callback captures finalStatus.
	 */
	public void updateStatus(final long id, final boolean finalStatus)
	{
		this.service.updateStatus(ServiceEndpoints.logoutUrl(), id, KeyProvider.getSessionToken())
				.enqueue(new ApiCallback<ServiceMessageHelper>()
		{
			@Override
			public void onResponse(ApiCall<ServiceMessageHelper> call,
					ApiResponse<ServiceMessageHelper> response)
			{
				if (finalStatus)
				{
					if (response.isSuccessful())
					{
						ServiceCallHelper.this.callback
								.post(new Events.StatusUpdated(ServiceMessageParser
										.parse(response.body())));
					} else
					{
						Result error = ServiceMessageParser.parseError(response);
						ServiceCallHelper.this.callback.post(new Events.StatusUpdateFailed(error));
					}
				}
			}

			@Override
			public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable t)
			{
				if (finalStatus)
				{
					Result error = ServiceMessageParser.parseError(t);
					ServiceCallHelper.this.callback.post(new Events.StatusUpdateFailed(error));
				}
			}
		});
	}

	/**
	 * All three string arguments, offset included, are encrypted with the same key; no session
	 * token is sent with this request.
	 */
	public void loadServiceMessage(long id, String offset, String oldPwd, String newPassword)
	{
		this.service.getServiceMessage(ServiceEndpoints.changePasswordUrl(), id,
				AesCipher.encrypt(ServiceEndpoints.encryptionPasswordKey(), offset),
				AesCipher.encrypt(ServiceEndpoints.encryptionPasswordKey(), oldPwd),
				AesCipher.encrypt(ServiceEndpoints.encryptionPasswordKey(), newPassword),
				KeyProvider.getChannel(), Constants.LANGUAGE)
				.enqueue(new ApiCallback<ServiceMessageHelper>()
		{
			@Override public void onResponse(ApiCall<ServiceMessageHelper> call,
					ApiResponse<ServiceMessageHelper> response)
			{
				if (response.isSuccessful())
				{
					ServiceCallHelper.this.callback
							.post(new Events.ServiceMessageSuccess(ServiceMessageParser
									.parse(response.body())));
				} else
				{
					Result error = ServiceMessageParser.parseError(response);
					ServiceCallHelper.this.callback.post(new Events.ServiceMessageFailure(error));
				}
			}

			@Override public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable t)
			{
				Result error = ServiceMessageParser.parseError(t);
				ServiceCallHelper.this.callback.post(new Events.ServiceMessageFailure(error));
			}
		});
	}

	/**
	 * The KeyProvider.getNonce() value is read once, before the request, and sent as the last
	 * argument together with the session token and channel.
	 */
	public void loadRecord(long personId, String fullName)
	{
		final String timeZone = KeyProvider.getNonce();
		this.service
				.getRecord(ServiceEndpoints.registerSystemAccountUrl(), personId, fullName,
						KeyProvider.getSessionToken(), KeyProvider.getChannel(), timeZone)
				.enqueue(new ApiCallback<ServiceMessageHelper>()
		{
			@Override public void onResponse(ApiCall<ServiceMessageHelper> call,
					ApiResponse<ServiceMessageHelper> response)
			{
				if (response.isSuccessful())
				{
					ServiceCallHelper.this.callback.post(
							new Events.RecordLoaded(ServiceMessageParser.parse(response.body())));
				} else
				{
					Result error = ServiceMessageParser.parseError(response);
					ServiceCallHelper.this.callback.post(new Events.RecordLoadFailed(error));
				}
			}

			@Override public void onFailure(ApiCall<ServiceMessageHelper> call, Throwable t)
			{
				Result error = ServiceMessageParser.parseError(t);
				ServiceCallHelper.this.callback.post(new Events.RecordLoadFailed(error));
			}
		});
	}

	/**
	 * Same argument shape as loadAllergies, but the body is converted with the single-object parse
	 * and posted as CitizenLoaded.
	 */
	public void loadCitizen(int idType, long idPerson, String timezone, int retries)
	{
		this.service.getCitizen(ServiceEndpoints.startPreRegisterUrl(), idType, idPerson, timezone,
				retries).enqueue(new ApiCallback<MCitizenHelper>()
		{
			@Override public void onResponse(ApiCall<MCitizenHelper> call,
					ApiResponse<MCitizenHelper> response)
			{
				if (response.isSuccessful())
				{
					ServiceCallHelper.this.callback
							.post(new Events.CitizenLoaded(ServiceMessageParser
									.parse(response.body())));
				} else
				{
					Result error = ServiceMessageParser.parseError(response);
					ServiceCallHelper.this.callback.post(new Events.CitizenLoadFailed(error));
				}
			}

			@Override public void onFailure(ApiCall<MCitizenHelper> call, Throwable t)
			{
				Result error = ServiceMessageParser.parseError(t);
				ServiceCallHelper.this.callback.post(new Events.CitizenLoadFailed(error));
			}
		});
	}

	/**
	 * Errors here are posted as ErrorInfo rather than Result, and a non-success response is parsed
	 * with parseErrorRegisterValidation instead of parseError.
	 */
	public void loadEmailList(int idType, long id)
	{
		this.service
				.getEmailList(ServiceEndpoints.validateAutoRegisterUrl(), idType, id, KeyProvider
						.getSessionToken()).enqueue(new ApiCallback<MEmailListHelper>()
		{
			@Override public void onResponse(ApiCall<MEmailListHelper> call,
					ApiResponse<MEmailListHelper> response)
			{
				if (response.isSuccessful())
				{
					ServiceCallHelper.this.callback
							.post(new Events.EmailListLoaded(ServiceMessageParser
									.parse(response.body())));
				} else
				{
					ErrorInfo error = ErrorInfo.from(ServiceMessageParser.parseErrorRegisterValidation(response));
					ServiceCallHelper.this.callback.post(new Events.EmailListFailed(error));
				}
			}

			@Override public void onFailure(ApiCall<MEmailListHelper> call, Throwable t)
			{
				Result result = ServiceMessageParser.parseError(t);
				// Copies the code and message of the parsed Result into an ErrorInfo so both
				// failure paths post the same type.
				ErrorInfo error = new ErrorInfo(result.code(), result.message());
				ServiceCallHelper.this.callback.post(new Events.EmailListFailed(error));
			}
		});
	}

	/**
	 * Takes no arguments; only the URL is sent.
	 */
	public void loadPasswordPolicy()
	{
		this.service.getPasswordPolicy(ServiceEndpoints.privacyPoliciesUrl())
				.enqueue(new ApiCallback<MPasswordPolicyListHelper>()
		{
		@Override public void onResponse(ApiCall<MPasswordPolicyListHelper> call,
					ApiResponse<MPasswordPolicyListHelper> response)
		{
			if (response.isSuccessful())
			{
				ServiceCallHelper.this.callback
						.post(new Events.PasswordPolicyLoaded(ServiceMessageParser
								.parse(response.body())));
			} else
			{
				Result error = ServiceMessageParser.parseError(response);
				ServiceCallHelper.this.callback.post(new Events.PasswordPolicyFailed(error));
			}
		}

		@Override public void onFailure(ApiCall<MPasswordPolicyListHelper> call, Throwable t)
		{
			Result error = ServiceMessageParser.parseError(t);
			ServiceCallHelper.this.callback.post(new Events.PasswordPolicyFailed(error));
		}
		});
	}

	/**
	 * The body is converted on the calling thread before enqueue, so an exception during
	 * conversion reaches the caller directly and no PreregisterFailed event is posted for it.
	 */
	public void preregisterCitizen(PreRegisterRequest citizenData)
	{
		final MPreregisterCitizenHelper request = ServiceMessageParser.parse(citizenData);
		this.service.preregister(ServiceEndpoints.savePreRegisterInformationUrl(), request)
				.enqueue(new ApiCallback<MPreregisterResponseHelper>()
		{
			@Override public void onResponse(ApiCall<MPreregisterResponseHelper> call,
					ApiResponse<MPreregisterResponseHelper> response)
			{
				if (response.isSuccessful())
				{
					ServiceCallHelper.this.callback
							.post(new Events.PreregisterSuccess(ServiceMessageParser.parse(response.body())));
				} else
				{
					Result error = ServiceMessageParser.parseError(response);
					ServiceCallHelper.this.callback.post(new Events.PreregisterFailed(error));
				}
			}

			@Override public void onFailure(ApiCall<MPreregisterResponseHelper> call, Throwable t)
			{
				Result error = ServiceMessageParser.parseError(t);
				ServiceCallHelper.this.callback.post(new Events.PreregisterFailed(error));
			}
		});
	}

}
