/*
 * Starts view-model work through launchWithCallbacks, handing it a setter bound to the isLoading
 * LiveData plus error and deposit-submit handlers built on the same view model.
 */
package app.otp;

import app.base.FlowExtensionsKt;

import androidx.lifecycle.MutableLiveData;

import com.pelvevan.app.screens.otp.OtpViewModel;
import com.pelvevan.app.screens.otp.ShowErrorLambda;
import com.pelvevan.app.screens.otp.SubmitDepositLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OtpStateInit implements Function0 {
  public final OtpViewModel viewModel;

  public OtpStateInit(OtpViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
      MutableLiveData<Boolean> liveData = viewModel.isLoading();
      // LimitAction receives liveData together with the setValue name and its JVM signature, which
      // points it at that LiveData's setter.
      FlowExtensionsKt.launchWithCallbacks(viewModel, new LimitAction(2, liveData, MutableLiveData.class, "setValue", "setValue(Ljava/lang/Object;)V", 4, 0), new ShowErrorLambda(viewModel, null), null, new SubmitDepositLambda(viewModel, null), 12);
    return Unit.INSTANCE;
  }
}
