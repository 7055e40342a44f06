/*
 * Holds one match's progress: its game and name, a state string, a countdown, two links and a list
 * of tasks. Each task has a title, finish and total counts and a finished flag. Getters hand back
 * stored references as they are, so the tasks list returned is the bean's own list.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class PinpaiMatchProgressBean {
    private String game_id;
    private String name;
    // "not_finish_task" while tasks are open
    private String state;
    /**
     * not_finish_task is a separate text field from state, and the two are stored and read
     * independently.
     */
    private String not_finish_task;
    /**
     * start_count_down defaults to 0 when unset, which reads the same as a countdown of zero.
     */
    private long start_count_down;
    private LinkBean room_link;
    private LinkBean active_link;
    private List<TasksBean> tasks;

    public String getGame_id() {
        return game_id;
    }

    public void setGame_id(String game_id) {
        this.game_id = game_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getNot_finish_task() {
        return not_finish_task;
    }

    public void setNot_finish_task(String not_finish_task) {
        this.not_finish_task = not_finish_task;
    }

    public long getStart_count_down() {
        return start_count_down;
    }

    public void setStart_count_down(long start_count_down) {
        this.start_count_down = start_count_down;
    }

    public LinkBean getRoom_link() {
        return room_link;
    }

    public void setRoom_link(LinkBean room_link) {
        this.room_link = room_link;
    }

    public LinkBean getActive_link() {
        return active_link;
    }

    public void setActive_link(LinkBean active_link) {
        this.active_link = active_link;
    }

    public List<TasksBean> getTasks() {
        return tasks;
    }

    public void setTasks(List<TasksBean> tasks) {
        this.tasks = tasks;
    }

    /**
     * TasksBean keeps finish_times and total_times as text, so joining them as "2" + "/" + "3"
     * needs no parsing, but comparing them as numbers does.
     */
    public static class TasksBean {
        private String title;
        private String finish_times;
        private String total_times;
        /**
         * finished is stored on its own, and nothing here sets it from finish_times reaching
         * total_times, so the two can disagree.
         */
        private boolean finished;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getFinish_times() {
            return finish_times;
        }

        public void setFinish_times(String finish_times) {
            this.finish_times = finish_times;
        }

        public String getTotal_times() {
            return total_times;
        }

        public void setTotal_times(String total_times) {
            this.total_times = total_times;
        }

        public boolean getFinished() {
            return finished;
        }

        public void setFinished(boolean finished) {
            this.finished = finished;
        }

    }
}
