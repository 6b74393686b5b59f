package com.netflix.games.social.ui.e

import androidx.lifecycle.viewModelScope
import com.netflix.cl.model.AppView
import com.netflix.games.NetflixResult
import com.netflix.games.social.c.SocialMetrics
import com.netflix.games.social.c.SocialMetricsTarget
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.network.SocialOperationResult
import com.netflix.games.social.ui.SocialRepo
import com.netflix.games.social.ui.UiState
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.e.d.SocialListClEvent
import com.netflix.games.social.ui.e.d.SocialListUiEvent
import com.netflix.games.social.ui.models.FriendsData
import com.netflix.games.social.ui.models.PlayerReport
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEvent
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.persistentMapOf
import kotlinx.collections.immutable.toImmutableMap
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * @class SocialListViewModel
 * @brief Base model for any class that contains a list of entries that can
 * be acted on, i.e. arbitrary list containing friends, search results, etc.
 * @property repo The social repo from which data is found
 * @property view The view that this instance of the viewmodel is associated with
 * @property socialMetrics Implementation of client-side metric collection for social
 */
abstract class SocialListViewModel(
  private val repo: SocialRepo,
  view: AppView,
  private val socialMetrics: SocialMetrics,
) : BaseViewModel(view) {
  companion object {
    private const val TAG = "SocialListViewModel"
  }

  /**
   * @property
   * @brief Root job for loading friends
   */
  private var loadJob: Job? = null

  /**
   * @property
   * @brief Binding to friends data
   */
  val friends: StateFlow<UiState<FriendsData>>
    get() = friendsFlow.asStateFlow()

  /**
   * @property
   * @brief Live state of friends data
   */
  protected val friendsFlow = MutableStateFlow<UiState<FriendsData>>(UiState.Empty)

  /**
   * @property
   * @brief Job for blocking players
   */
  private var blockJob: Job? = null

  /**
   * @property
   * @brief Binding to block state
   */
  val blockState: StateFlow<Pair<AppView, UiState<FriendsData>>>
    get() = blockFlow.asStateFlow()

  /**
   * @property
   * @brief Live state of block results
   */
  private val blockFlow = MutableStateFlow<Pair<AppView, UiState<FriendsData>>>(Pair(AppView.UNKNOWN, UiState.Empty))

  /**
   * @property
   * @brief Job for reporting players
   */
  private var reportJob: Job? = null

  /**
   * @property
   * @brief Binding to report state
   */
  val reportState: StateFlow<Pair<AppView, UiState<FriendsData>>>
    get() = reportFlow.asStateFlow()

  /**
   * @property
   * @brief Live state of report results
   */
  private val reportFlow = MutableStateFlow<Pair<AppView, UiState<FriendsData>>>(Pair(AppView.UNKNOWN, UiState.Empty))

  /**
   * @brief Event handler for CL events, created on first use
   *
   * Record a number of common events into the common social metrics.
   */
  val clEventHandler: ClEventHandler by lazy {
    object : ClEventHandler {
      /**
       * Read once, when the handler is first used, so every later event is logged under that same
       * user id.
       */
      private val userId = repo.currentUserId()

      override fun onClEvent(event: ClEvent) {
        // CL events that are not social list events are ignored here.
        when (event) {
          is SocialListClEvent -> {
            when (event) {
              is SocialListClEvent.Impression ->
                socialMetrics.logPlayerView(userId, event.playerId, event.gameId, event.source)
              is SocialListClEvent.Back ->
                socialMetrics.logNavigation(event.sessionId, event.source)
              is SocialListClEvent.Tap ->
                socialMetrics.logPlayerAction(userId, event.playerId, event.sessionId, event.gameId, event.source)
              is SocialListClEvent.Play ->
                socialMetrics.logPlayerPlay(userId, view, SocialMetricsTarget.of(event.targetId), event.position, event.source)
              is SocialListClEvent.Select ->
                socialMetrics.logPlayerSelect(userId, event.playerId, event.gameId, event.source)
              is SocialListClEvent.Hover ->
                socialMetrics.logPlayerHover(userId, event.playerId, event.gameId, event.source)
            }
          }
        }
      }
    }
  }

  /**
   * @brief Event handler for the UI properties
   *
   * Handles the social list events; all other events go to the base handler
   */
  private val eventHandler = object : UiEventHandler {
    override fun onUiEvent(event: UiEvent) {
      when (event) {
        is SocialListUiEvent -> {
          when (event) {
            is SocialListUiEvent.AcceptInvite -> acceptIncomingInvite(event.id, event.emptyResult)
            is SocialListUiEvent.DeclineInvite -> declineIncomingInvite(event.id, event.emptyResult)
            is SocialListUiEvent.SendInvite -> sendFriendInvite(event.id, event.emptyResult)
            is SocialListUiEvent.RemoveFriend -> removeFriend(event.id)
            is SocialListUiEvent.Load -> loadFriends(event.id)
            is SocialListUiEvent.Reload -> loadFriends(event.id)
            is SocialListUiEvent.ResetFriends -> resetFriends(event.clear, event.event)
            is SocialListUiEvent.ClearAction -> clearAction(event.id, event.action)
            is SocialListUiEvent.ShowBlockConfirmation -> showBlockConfirmation(event.id, event.view)
            is SocialListUiEvent.Block -> blockPlayer(event.id)
            is SocialListUiEvent.Unblock -> unblockPlayer(event.id, event.emptyResult)
            is SocialListUiEvent.ShowReportConfirmation -> showReportConfirmation(event.id, event.view)
            is SocialListUiEvent.ResetBlock -> resetBlock(event.clear, event.event)
            is SocialListUiEvent.ResetReport -> resetReport(event.clear, event.event)
            is SocialListUiEvent.Report -> reportPlayer(event.model)
            // Dismiss is a single object, so it is matched by equality rather than by type.
            SocialListUiEvent.Dismiss -> refreshLatestDiff()
          }
        }
        else -> super@SocialListViewModel.uiEventHandler().onUiEvent(event)
      }
    }
  }

  /**
   * @property
   * @brief Live state of the social actions per player
   */
  private val snapshotFlow = MutableStateFlow<ImmutableMap<String, ImmutableMap<SocialAction, UiState<Unit>>>>(persistentMapOf())

  /**
   * @property
   * @brief Binding to the state snapshot
   */
  val snapshot: StateFlow<ImmutableMap<String, ImmutableMap<SocialAction, UiState<Unit>>>>
    get() = snapshotFlow.asStateFlow()

  /**
   * @brief Give access to the base event handler
   */
  override fun uiEventHandler(): UiEventHandler = eventHandler

  /**
   * @brief Dismiss the error dialog; if its close event is a social list event,
   * it is passed on to this model's event handler
   *
   * @param closeErrorDialog the event being dismissed
   */
  final override fun onCloseErrorDialog(closeErrorDialog: BaseUiEvent.CloseErrorDialog) {
    // Base handling runs first. Only social list close events are then sent to this model's
    // handler; others are not forwarded here.
    super.onCloseErrorDialog(closeErrorDialog)
    val uiEventOnClose = closeErrorDialog.uiEventOnClose
    if (uiEventOnClose is SocialListUiEvent) {
      uiEventHandler().onUiEvent(uiEventOnClose)
    }
  }

  /**
   * @brief Get the friends list from the given player
   *
   * @param id player to load the friends list
   */
  fun loadFriends(id: String) {
    // Cancels the previous load so that a slower, older response cannot overwrite the state of the
    // newer request.
    loadJob?.cancel()
    friendsFlow.value = UiState.Loading
    loadJob = viewModelScope.launch {
      val result = repo.getFriends(id)
      result.data?.let { data ->
        friendsFlow.value = UiState.Success(data)
      } ?: run {
        // Friends stay in Loading until the dialog is closed. Its close event, ResetFriends, comes
        // back through onCloseErrorDialog and sets the state to Empty.
        showError(ShowError(true, result.error?.code, SocialListUiEvent.ResetFriends(true)))
      }
    }
  }

  /**
   * @brief Clear the internal value for friends data
   *
   * @param clear whether to clear the internal friends data
   * @param event optional event to perform after (i.e. for closing a dialog)
   */
  protected open fun resetFriends(clear: Boolean, event: UiEvent?) {
    loadJob?.cancel()
    friendsFlow.value = UiState.Empty
    // Sent through uiEventHandler(), so a non-social event falls through to the base handler.
    if (event != null) {
      uiEventHandler().onUiEvent(event)
    }
  }

  /**
   * @brief Show the bottom-sheet-style confirmation dialog to prompt the user
   *
   * @param id player to block
   * @param view the overlay to show the dialog
   */
  fun showBlockConfirmation(id: String, view: AppView) {
    Log.d(TAG, "showBlockConfirmationBottomSheet: $id")
    blockJob?.cancel()
    viewModelScope.launch {
      blockFlow.value = Pair(view, UiState.Loading)
    }
    // When offline, no fetch starts. The fixed code -7 is shown, and closing the dialog resets the
    // block panel.
    if (!isConnected.value) {
      showError(ShowError(true, -7, SocialListUiEvent.ResetBlock(true)))
    } else {
      blockJob = viewModelScope.launch {
        // Fetches friends data for the target player, and the result fills the confirmation panel.
        val result = repo.getFriends(id)
        result.data?.let { data ->
          setBlockResult(data, view)
        } ?: run {
          showError(ShowError(true, result.error?.code, SocialListUiEvent.ResetBlock(true)))
        }
      }
    }
  }

  /**
   * @brief Show the bottom-sheet-style confirmation dialog to prompt the user
   *
   * @param id player to report
   * @param view the overlay to show the dialog
   */
  fun showReportConfirmation(id: String, view: AppView) {
    Log.d(TAG, "showReportConfirmationBottomSheet: $id")
    reportJob?.cancel()
    viewModelScope.launch {
      reportFlow.value = Pair(view, UiState.Loading)
    }
    if (!isConnected.value) {
      // Same offline path as block, but closing the dialog resets the report panel.
      showError(ShowError(true, -7, SocialListUiEvent.ResetReport(true)))
    } else {
      reportJob = viewModelScope.launch {
        val result = repo.getFriends(id)
        result.data?.let { data ->
          setReportResult(data, view)
        } ?: run {
          showError(ShowError(true, result.error?.code, SocialListUiEvent.ResetReport(true)))
        }
      }
    }
  }

  /**
   * @brief Set the results for the block options panel
   *
   * @param data list of friends to show data for
   * @param view the overlay to show the dialog
   */
  fun setBlockResult(data: FriendsData, view: AppView) {
    // Cancels any pending fetch so it cannot overwrite this value later. When called from inside
    // that same fetch, the assignment still happens, because nothing suspends between the cancel
    // and the write.
    blockJob?.cancel()
    blockFlow.value = Pair(view, UiState.Success(data))
  }

  /**
   * @brief Clear the internal value for the block check
   *
   * @param clear whether to clear the internal block data
   * @param event optional event to perform after (i.e. for closing a dialog)
   */
  protected open fun resetBlock(clear: Boolean, event: UiEvent?) {
    blockJob?.cancel()
    // Same pair as the initial value, so observers cannot tell a reset panel from one never shown.
    blockFlow.value = Pair(AppView.UNKNOWN, UiState.Empty)
    if (event != null) {
      uiEventHandler().onUiEvent(event)
    }
  }

  /**
   * @brief Set the results for the report options panel
   *
   * @param data data to show in the report options
   * @param view the overlay to show the dialog
   */
  fun setReportResult(data: FriendsData, view: AppView) {
    // Same as setBlockResult: a pending report fetch cannot replace the value set here.
    reportJob?.cancel()
    reportFlow.value = Pair(view, UiState.Success(data))
  }

  /**
   * @brief Clear the internal report value
   *
   * @param clear whether to clear the internal report data
   * @param event optional event to perform after (i.e. for closing a dialog)
   */
  protected open fun resetReport(clear: Boolean, event: SocialListUiEvent?) {
    reportJob?.cancel()
    reportFlow.value = Pair(AppView.UNKNOWN, UiState.Empty)
    if (event != null) {
      uiEventHandler().onUiEvent(event)
    }
  }

  /**
   * @brief Update the social action for a given player
   *
   * @param id player to update state for
   * @param action specific action to set the state
   * @param state state to [put] into state for id -> action
   */
  private fun updateAction(id: String, action: SocialAction, state: UiState<Unit>) {
    // Compare-and-set loop: if another update lands between reading the snapshot and writing it,
    // the write fails and the map is rebuilt from the newer value, so concurrent updates for other
    // players or actions are not lost.
    do {
      val current = snapshotFlow.value
      val builder = current.toMutableMap()
      val newValue = builder.getOrDefault(id, persistentMapOf()).toMutableMap()
      newValue[action] = state
      builder[id] = newValue.toImmutableMap()
    } while (!snapshotFlow.compareAndSet(current, builder.toImmutableMap()))
  }

  /**
   * @brief Remove the given action from the state (i.e. communicate that an action has ended
   * without providing data yet)
   *
   * @param id player to update state for
   * @param action specific action to set the state
   */
  private fun clearAction(id: String, action: SocialAction) {
    // Same retry loop as updateAction. The player's entry is always written back, so removing an
    // action from an unknown id leaves an empty map under that id.
    do {
      val current = snapshotFlow.value
      val builder = current.toMutableMap()
      val newValue = builder.getOrDefault(id, persistentMapOf()).toMutableMap()
      newValue.remove(action)
      builder[id] = newValue.toImmutableMap()
    } while (!snapshotFlow.compareAndSet(current, builder.toImmutableMap()))
  }

  /**
   * @brief Invoke call on the action and refresh the model
   *
   * @param id player to run action for
   * @param action type of action to run on the player state
   * @param call a suspendable function that performs the action
   * @param emptyResult whether the success position should result in an [UiState.Empty]
   *  (true) or an [UiState.Success] (false)
   * @param refresh whether to refresh model state if [result.data] is non-null
   * @param notifyError whether to create an error notification on error
   */
  private fun runSocialAction(
    id: String,
    action: SocialAction,
    call: suspend (String) -> NetflixResult<SocialOperationResult>,
    emptyResult: Boolean = false,
    refresh: Boolean = true,
    notifyError: Boolean = true,
  ) {
    // Loading is set before the coroutine starts, so the UI sees progress at once.
    updateAction(id, action, UiState.Loading)
    viewModelScope.launch {
      val result = call(id)
      // A non-null error wins even if data is also present. With no error, success is reported
      // even when data is null.
      val state = result.error?.let {
        Log.e(TAG, "invokeSocialActionWithStateUpdate: ${it.code} ${it.message}")
        if (notifyError) {
          // Closing this dialog sends ClearAction, which removes the Error state stored below, so
          // the player's action returns to having no state.
          showError(ShowError(true, it.code, SocialListUiEvent.ClearAction(id, action)))
        }
        UiState.Error(it)
      } ?: run {
        // Accept, decline, invite and unblock pass emptyResult through. Remove, block and report
        // keep the default, so they end in Success(Unit).
        if (emptyResult) {
          UiState.Empty
        } else {
          UiState.Success(Unit)
        }
      }
      // refresh the friends data to pick up the change
      if (refresh && result.data != null) {
        // The returned friends data is not used here. This call is skipped when the action failed
        // without data or when refresh is false.
        repo.getFriends(id)
      }
      // Finally, set the resulting action state
      updateAction(id, action, state)
    }
  }

  /**
   * @brief Accept the incoming player invite
   *
   * @param id player to accept invite from
   * @param emptyResult whether a successful action leaves an empty state instead of a success state
   */
  private fun acceptIncomingInvite(id: String, emptyResult: Boolean) {
    Log.d(TAG, "acceptIncomingInvite: $id")
    runSocialAction(id, SocialAction.ACCEPT_INVITE, repo::acceptInvite, emptyResult)
  }

  /**
   * @brief Decline the incoming player invite
   *
   * @param id player to decline invite for
   * @param emptyResult whether a successful action leaves an empty state instead of a success state
   */
  private fun declineIncomingInvite(id: String, emptyResult: Boolean) {
    Log.d(TAG, "declineIncomingInvite: $id")
    runSocialAction(id, SocialAction.DECLINE_INVITE, repo::declineInvite, emptyResult)
  }

  /**
   * @brief Request a refresh of the latest data
   */
  private fun refreshLatestDiff() = latestDiffRequests.postValue(LatestDiffs.Refresh)

  /**
   * @brief Send friend invite to the given player
   *
   * @param id player unique id
   * @param emptyResult whether a successful action leaves an empty state instead of a success state
   */
  private fun sendFriendInvite(id: String, emptyResult: Boolean) {
    Log.d(TAG, "sendFriendInvite: $id")
    runSocialAction(id, SocialAction.INVITE, repo::sendInvite, emptyResult)
  }

  /**
   * @brief Remove player from a friends list
   *
   * @param id player to remove
   */
  private fun removeFriend(id: String) {
    Log.d(TAG, "removeFriend: $id")
    runSocialAction(id, SocialAction.REMOVE_FRIEND, repo::removeFriend)
  }

  /**
   * @brief Block another player
   *
   * @param id player unique id
   */
  private fun blockPlayer(id: String) {
    Log.d(TAG, "blockPlayer: $id")
    runSocialAction(id, SocialAction.BLOCK, repo::blockPlayer)
  }

  /**
   * @brief Unblock player
   *
   * @param id player to unblock
   * @param emptyResult whether a successful action leaves an empty state instead of a success state
   */
  private fun unblockPlayer(id: String, emptyResult: Boolean) {
    Log.d(TAG, "unblockPlayer: $id")
    runSocialAction(id, SocialAction.UNBLOCK, repo::unblockPlayer, emptyResult)
  }

  /**
   * @brief Report a player
   *
   * @param model report data source for player operation
   */
  private fun reportPlayer(model: PlayerReport) {
    Log.d(TAG, "reportPlayer: ${model.playerId}")
    // The lambda ignores the id argument and reports with the full model. The player id only keys
    // the snapshot entry.
    runSocialAction(
      id = model.playerId,
      action = SocialAction.REPORT,
      call = { repo.reportPlayer(model) },
    )
  }
}
