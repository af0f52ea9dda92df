/*
 * Runnable that first serializes the given session map and the stored session metadata into one
 * private file, replacing its old contents. It then runs a follow-up step chosen by action: 0 ends
 * a session, 2 starts one, 1 uploads pending events, and -1 marks an upload as finished. Actions 0
 * and 2 read the stored pending sessions and schedule a new write with action 1 when no upload is
 * running; that write posts a SessionUploader. The class shares static state with SessionManager:
 * uploading, sessionActive, start and contextRef.
 */
package push.core;

import app.platform.SessionManager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.ref.WeakReference;
import java.util.TreeMap;

public final class SessionWriter implements Runnable{
    public final String sessionId;
    public final WeakReference contextRef;
    public final int action;
    public final TreeMap sessionData;
    public final TreeMap pendingEvents;

    public SessionWriter(final int action, final String sessionId, final WeakReference contextRef, final TreeMap newSession, final TreeMap pendingEvents){
        this.contextRef = contextRef;
        this.sessionData = newSession;
        this.action = action;
        this.sessionId = sessionId;
        this.pendingEvents = pendingEvents;

    }
    @Override
    public void run() {
        // Without a live context nothing runs, neither the file write nor the follow-up step.
        if(contextRef== null || contextRef.get()==null) return;
        String TAG = "z0";
        PushLogger.logDebug(TAG, "Session-Write : " + sessionData.toString());
        try {
            //write session object
            Context context = (Context) contextRef.get();
            File file = new File(context.getFilesDir(),"sessions_log.txt");
            // Opening the stream without append truncates the file. It then holds the session map
            // followed by the metadata, and readers must read the objects in that order.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                ObjectOutputStream os = new ObjectOutputStream(fos);
                // For action 1 the callers here pass an empty map, so the file is rewritten with
                // an empty session while the pending events are uploaded.
                TreeMap session = sessionData;
                os.writeObject(session);
                os.writeObject(PrefsUtils.getSessionMetadata((Context) contextRef.get()));
                os.close();
            } finally {
                // The finally block closes the file stream even if writeObject throws.
                fos.close();
            }
        } catch (IOException e) {
            // A failed write is only logged, and the action switch still runs.
            PushLogger.logException(TAG, e);
        }

        switch (action){
            case 0: // end of session
                // Integer division gives whole seconds; with start at 1,000,000 ms and now at
                // 1,065,500 ms the log shows "65sec".
                PushLogger.logDebug(TAG, "session duration: " + (System.currentTimeMillis() - SessionManager.start) / 1000 + "sec, start at: " + SessionManager.start / 1000);
                if (contextRef.get() == null) break;
                // The stored pending sessions are uploaded only when no upload is already in
                // progress.
                if (!SessionManager.uploading && contextRef.get() != null) {
                    TreeMap trs = SessionManager.readPendingSessions(contextRef);
                    SessionManager.writeSession(1, null, contextRef, new TreeMap(), trs);
                }
                SessionManager.sessionActive=false;
                break;
            case 2: // start of session
                SessionManager.sessionActive =false;
                PrefsUtils.setSessionId((Context) contextRef.get(), sessionId);
                Context context = (Context) contextRef.get();
                if(SessionManager.sessionActive) break;
                // SessionManager gets a fresh weak reference to this context, and the pending read
                // and write below use it.
                SessionManager.contextRef=new WeakReference(context);
                SessionManager.sessionActive =true;
                if (!SessionManager.uploading && SessionManager.contextRef.get() != null) {
                    TreeMap trs = SessionManager.readPendingSessions(SessionManager.contextRef);
                    SessionManager.writeSession(1, null, SessionManager.contextRef, new TreeMap(), trs);
                }
                // start is set after the upload is scheduled, so the session duration is measured
                // from this point.
                SessionManager.start = System.currentTimeMillis();
                break;
            case 1: // upload pending events
                // With no pending events the upload is skipped and uploading is left unchanged.
                if (pendingEvents.size() == 0) break;
                // uploading is set before posting, so a concurrent end or start of session does
                // not start a second upload.
                SessionManager.uploading = true;
                // The uploader runs on the main looper thread, and its network call is enqueued to
                // run asynchronously.
                new Handler(Looper.getMainLooper()).post(new SessionUploader(contextRef, pendingEvents));
                break;
            case -1: // upload finished or aborted
                // This action comes from the uploader's failure path; the flag is cleared after
                // the merged batch has been saved above.
                SessionManager.uploading = false;
                break;

        }
    }
}
