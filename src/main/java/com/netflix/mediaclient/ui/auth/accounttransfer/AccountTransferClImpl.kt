/*
 * Records analytics events for the game-progress transfer screens through a ClLogger. Button picks
 * are logged as Selected events. Navigation actions create Navigate sessions whose outcome is
 * later logged with SessionEnded or ActionFailed. The merge, confirmation-continue and
 * confirmation-back methods return their Session, and the caller must pass it back to the matching
 * success, failure or end method. Only the confirmation presentation session is kept inside the
 * object.
 */
package com.netflix.mediaclient.ui.auth.accounttransfer

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.cl.model.event.session.Presentation
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.model.event.session.action.ActionFailed
import com.netflix.cl.model.event.session.action.Navigate
import com.netflix.games.cl.ClLogger
import com.netflix.games.cl.DefaultClLogger

/**
 * Any ClLogger can be passed in; otherwise each instance creates its own DefaultClLogger.
 */
class AccountTransferClImpl(
  private val logger: ClLogger = DefaultClLogger()
) : AccountTransferCl {

  // Open confirmation presentation session, ended by logPresentationConfirmationEnd
  private var confirmationPresentation: Session? = null

  override fun logSelectedGuestProgress() {
    logger.putMetric(
      Selected(
        AppView.keepGuestProgressButton,
        AppView.gameProgressTransfer,
        CommandValue.SelectCommand,
        null
      )
    )
  }

  override fun logSelectedMemberProgress() {
    logger.putMetric(
      Selected(
        AppView.keepRegisteredMemberProgressButton,
        AppView.gameProgressTransfer,
        CommandValue.SelectCommand,
        null
      )
    )
  }

  /**
   * This Navigate session is neither returned nor ended by this class.
   */
  override fun logNavigateBack() {
    logger.getMetric(
      Navigate(
        AppView.backButton,
        AppView.gameProgressTransfer,
        null,
        null
      )
    )
  }

  override fun logPresentationConfirmationStart() {
    // Calling Start twice without End replaces the stored session, so the earlier one never gets a
    // SessionEnded from this class.
    confirmationPresentation = Presentation(AppView.moveToProfileConfirmation, null).also {
      logger.getMetric(it)
    }
  }

  override fun logPresentationConfirmationEnd() {
    // End without a prior Start, or a second End, does nothing because the field is null.
    confirmationPresentation?.let { session ->
      logger.putMetric(SessionEnded(session))
      // Clearing the field keeps a repeated End call from logging the same session twice.
      confirmationPresentation = null
    }
  }

  /**
   * Nothing is stored here, so the caller must keep the returned session to report its result.
   */
  override fun logNavigateMergeContinue(): Session =
    Navigate(
      AppView.continueButton,
      AppView.gameProgressTransfer,
      null,
      null
    ).also {
      logger.getMetric(it)
    }

  override fun logNavigateMergeContinueSuccess(session: Session) {
    logger.putMetric(SessionEnded(session))
  }

  override fun logNavigateMergeContinueFailure(session: Session, errorCode: String) {
    logger.putMetric(ActionFailed(session, errorCode))
  }

  /**
   * This builds the same button and view as logNavigateMergeContinue, so the two events can be
   * told apart only by the method the caller used.
   */
  override fun logNavigateConfirmationContinue(): Session =
    Navigate(
      AppView.continueButton,
      AppView.gameProgressTransfer,
      null,
      null
    ).also {
      logger.getMetric(it)
    }

  override fun logNavigateConfirmationContinueSuccess(session: Session) {
    logger.putMetric(SessionEnded(session))
  }

  override fun logNavigateConfirmationContinueFailure(session: Session, errorCode: String) {
    logger.putMetric(ActionFailed(session, errorCode))
  }

  /**
   * Unlike logNavigateBack, this back action is tied to the moveToProfileConfirmation view.
   */
  override fun logNavigateConfirmationBackStart(): Session =
    Navigate(
      AppView.backButton,
      AppView.moveToProfileConfirmation,
      null,
      null
    ).also {
      logger.getMetric(it)
    }

  override fun logNavigateConfirmationBackEnd(session: Session) {
    logger.putMetric(SessionEnded(session))
  }
}
