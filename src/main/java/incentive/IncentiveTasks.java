/*
 * Grants incentive-task rewards. tryGrantReward maps a task type to stored preference keys and
 * checks two things: that the task's stored time is later than the start of today, and that the
 * local record count is below a limit (today's records, or all records for type 5). If both hold,
 * it sends a PUT request whose reply RewardCallback handles. The per-type limits are static fields
 * shared across the process and changed through TaskRewarder's setters. The counted records come
 * from IncentiveTaskDao, and RewardCallback adds one when the server confirms, which eventually
 * stops further requests.
 */
package incentive;

import app.util.DateUtils2;

import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.drarorel.client.bean.ict.ICT0001;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Objects;

import app.storage.IncentiveTaskDao;

import app.account2.AccountPrefs;

import app.net.api.ApiUrls;

import app.net2.HttpRequests;

public abstract class IncentiveTasks {
    /**
     * Caps on how many local records may exist before tryGrantReward stops sending requests. Types
     * 1 to 3 count only records added today; type 5 counts all records.
     */
    private static int noteTaskLimit = 3;
    private static int courseTaskLimit = 2;
    private static int journalTaskLimit = 2;
    private static int interestTaskLimit = 1;

    /**
     * The only TaskRewarder instance, since its constructor is private.
     */
    public static final TaskRewarder rewarder = new TaskRewarder();

    public static final class TaskRewarder {
        private TaskRewarder() { }

        /**
         * Types 1, 2, 3 and 5 each have their own preference keys and limit; any other type does
         * nothing. Example: a note task with limit 3 and two records added today gives false from
         * hasEnoughRecords, so the request is sent; after a third record today, it is not.
         */
        public final void tryGrantReward(FragmentActivity hostActivity, int taskType) {
            if (taskType == 1) {
                if (isAfterCutoff("incentive_note_task_type") && !hasEnoughRecords(1, getNoteLimit(), true)) {
                    postTaskReward(hostActivity, "incentive_note_task_id");
                }
            } else if (taskType == 2) {
                if (isAfterCutoff("incentive_course_task_type") && !hasEnoughRecords(2, getCourseLimit(), true)) {
                    postTaskReward(hostActivity, "incentive_course_task_id");
                }
            } else if (taskType == 3) {
                if (isAfterCutoff("incentive_journal_task_type") && !hasEnoughRecords(3, getJournalLimit(), true)) {
                    postTaskReward(hostActivity, "incentive_journal_task_id");
                }
            } else if (taskType == 5) {
                if (isAfterCutoff("incentive_interest_task_type") && !hasEnoughRecords(5, getInterestLimit(), false)) {
                    postTaskReward(hostActivity, "incentive_interest_task_id");
                }
            }
        }

        public final void setNoteLimit(int limit) {
            IncentiveTasks.setNoteTaskLimit(limit);
        }

        public final int getNoteLimit() {
            return IncentiveTasks.getNoteTaskLimit();
        }

        public final void setCourseLimit(int limit) {
            IncentiveTasks.setCourseTaskLimit(limit);
        }

        public final int getCourseLimit() {
            return IncentiveTasks.getCourseTaskLimit();
        }

        public final void setJournalLimit(int limit) {
            IncentiveTasks.setJournalTaskLimit(limit);
        }

        public final int getJournalLimit() {
            return IncentiveTasks.getJournalTaskLimit();
        }

        public final void setInterestLimit(int limit) {
            IncentiveTasks.setInterestTaskLimit(limit);
        }

        public final int getInterestLimit() {
            return IncentiveTasks.getInterestTaskLimit();
        }

        /**
         * Resolves the task id, skips empty ids, and sends the request with a RewardCallback that
         * keeps taskKey, so the reply can be mapped back to a task type.
         */
        private final void postTaskReward(FragmentActivity hostActivity, String taskKey) {
            // This key is itself the task id; the other keys name a stored task id.
            String taskId = "8e30654a0fe7423783478c001a3a8e62".equals(taskKey)
                    ? taskKey
                    : AccountPrefs.getString(taskKey);
            // A null stored id throws here, before the empty check; only an empty string is
            // skipped quietly.
            Objects.requireNonNull(taskId);
            if (TextUtils.isEmpty(taskId)) {
                return;
            }

            RewardCallback callback = new RewardCallback(hostActivity, taskKey);
            HttpRequests.putWithUid("V8", ApiUrls.getTaskExcuteUrl(taskId), callback);
        }

        /**
         * The value stored under the task type key must be strictly greater than the start of
         * today; an older value makes tryGrantReward do nothing for that type.
         */
        private final boolean isAfterCutoff(String taskTypeKey) {
            return AccountPrefs.getLong(taskTypeKey) > DateUtils2.startOfToday();
        }

        /**
         * With filterByToday, only records whose addTime is at or after the start of today are
         * counted; without it, every record of that type counts. Returns true once the count
         * reaches requiredCount. Example: with requiredCount 2, one record from today and one from
         * yesterday give a filtered count of 1, so the result is false.
         */
        public final boolean hasEnoughRecords(int taskType, int requiredCount, boolean filterByToday) {
            if (filterByToday) {
                ArrayList<ICT0001> records = IncentiveTaskDao.getInstance().listTasks(taskType);
                int count = 0;
                if (records != null && records.size() > 0) {
                    Iterator<ICT0001> iterator = records.iterator();
                    while (iterator.hasNext()) {
                        Long addTime = iterator.next().getAddTime();
                        // A record with a null addTime throws here instead of being skipped.
                        Objects.requireNonNull(addTime);
                        if (addTime >= DateUtils2.startOfToday()) {
                            count++;
                        }
                    }
                }
                return count >= requiredCount;
            } else {
                return IncentiveTaskDao.getInstance().listTasks(taskType).size() >= requiredCount;
            }
        }

        /**
         * Reports whether any type-0 record was added today. The loop does not stop at the first
         * hit, but the result is the same.
         */
        public final boolean hasRecentRecord() {
            boolean hasRecord = false;
            ArrayList<ICT0001> records = IncentiveTaskDao.getInstance().listTasks(0);
            if (records != null && records.size() > 0) {
                Iterator<ICT0001> iterator = records.iterator();
                while (iterator.hasNext()) {
                    Long addTime = iterator.next().getAddTime();
                    Objects.requireNonNull(addTime);
                    if (addTime >= DateUtils2.startOfToday()) {
                        hasRecord = true;
                    }
                }
            }
            return hasRecord;
        }
    }

    /**
     * Accessors for the static limits. TaskRewarder's setters forward here, so a change applies to
     * every later tryGrantReward call in the process.
     */
    public static final int getCourseTaskLimit() {
        return courseTaskLimit;
    }

    public static final void setCourseTaskLimit(int limit) {
        courseTaskLimit = limit;
    }

    public static final int getInterestTaskLimit() {
        return interestTaskLimit;
    }

    public static final void setInterestTaskLimit(int limit) {
        interestTaskLimit = limit;
    }

    public static final int getJournalTaskLimit() {
        return journalTaskLimit;
    }

    public static final void setJournalTaskLimit(int limit) {
        journalTaskLimit = limit;
    }

    public static final int getNoteTaskLimit() {
        return noteTaskLimit;
    }

    public static final void setNoteTaskLimit(int limit) {
        noteTaskLimit = limit;
    }
}
