package app.storage

import app.bridge3.AuthHandler
import errors.ErrorReporter
import files.AppStorageFileNameResolver
import logging.Logger2
import app.media.VideoBlockHandler
import migration.MigrationOrchestrator
import scope.TaskScope
import session.Observer
import state.Event
import state.State
import app.util5.AppUtils
import java.io.File

/**
 * Orchestrates file management between a primary and a secondary delegate.
 *
 * A data migration is started once for the initial state and again every time the observed state
 * changes.
 */
abstract class DataMigrationStore(
    authObserver: Observer,
    /** Primary data directory handler. */
    private val primaryDelegate: AppStorageFileNameResolver,
    /** Secondary data directory handler. */
    private val secondaryDelegate: AppStorageFileNameResolver,
    private val dataStore: AuthHandler,
    private val migrationScope: TaskScope,
    private val migrationDispatcher: Logger2,
) : MigrationOrchestrator, Event {

    /** The delegate that file lookups are forwarded to. */
    @Volatile
    lateinit var delegateOrchestrator: MigrationOrchestrator

    init {
        val initialState = authObserver.getState()
        // The first task runs with no previous state, so it starts from the primary delegate (the
        // null case) and goes to the delegate for the current state.
        val initUser = orchestratorFor(null)
        val nextUser = orchestratorFor(initialState)
        AppUtils.executeSafely(
            migrationScope,
            "Data migration",
            migrationDispatcher,
            MultiTaskRunnable(this, null, initUser, initialState, nextUser),
        )
        authObserver.addListener(this)
    }

    /**
     * Determines which delegate handles file operations for the given state.
     *
     * @param state The current state, or null if none is known yet (handled by the primary delegate)
     * @return The delegate for that state
     */
    private fun orchestratorFor(state: State?): MigrationOrchestrator? {
        return when (state) {
            null, State.LOGGED_IN -> primaryDelegate
            State.LOGGED_OUT -> secondaryDelegate
            // A pending move from logged out to logged in gets a placeholder delegate of its own
            // rather than either directory.
            State.SHOULD_MIGRATE_FROM_LOGGED_OUT_TO_LOGGED_IN -> sentinel
            else -> {
                // An unlisted state is reported and gets a null delegate, which the migration task
                // receives as is.
                ErrorReporter.report()
                null
            }
        }
    }

    override fun listAllFiles(): List<File> {
        // Primary files come first, then secondary; duplicates across the two are kept.
        return primaryDelegate.listAllFiles() + secondaryDelegate.listAllFiles()
    }

    override fun getCacheFile(): File? {
        return null
    }

    override fun getFileForId(id: Long): File {
        // The lateinit delegateOrchestrator throws UninitializedPropertyAccessException if it is
        // read before being set.
        return delegateOrchestrator.getFileForId(id)
    }

    override fun listFiles(): List<File> {
        // Only the secondary delegate is listed here, unlike listAllFiles.
        return secondaryDelegate.listAllFiles()
    }

    override fun resolveFile(file: File): File {
        return delegateOrchestrator.resolveFile(file)
    }

    /**
     * Each change queues one task moving from the old state's delegate to the new one's, run on
     * migrationScope.
     */
    override fun onStateChanged(oldState: State, newState: State) {
        val initUser = orchestratorFor(oldState)
        val nextUser = orchestratorFor(newState)
        val task =
            MultiTaskRunnable(
                this,
                oldState,
                initUser,
                newState,
                nextUser,
            )
        AppUtils.executeSafely(
            migrationScope,
            "Data migration",
            migrationDispatcher,
            task,
        )
    }

    private companion object {
        /** Delegate used while a migration from logged out to logged in is pending. */
        val sentinel = VideoBlockHandler(8)
    }
}
