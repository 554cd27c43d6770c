/*
 * Models an examination paper and its questions: a header (SubjectExamineInfo), the list of
 * question entries, a total count, a nowTime value and an Access block of key, token and URLs.
 * Each entry (SubjectDetail) nests its question body (SubjectInfo), its answer rows
 * (SubjectAnswer) and a category. objectFromData fills the whole tree from one JSON string through
 * ViewStyler; the rest is field access. Every class in the tree implements Serializable, so an
 * instance can go through Java serialization.
 */
package com.zalrerex.sdk.module;

import java.io.Serializable;
import java.util.List;

import com.google.gson.annotations.SerializedName;

import style.ViewStyler;

/**
 * No serialVersionUID is declared in this tree, so the JVM derives one from each class's shape;
 * adding, removing or retyping fields changes it, and bytes serialized earlier will no longer read
 * back. The List fields also need serializable runtime lists, such as ArrayList, for the graph to
 * serialize.
 */
public class ExaminationDetail implements Serializable {
    private SubjectExamineInfo subjectExamineInfo;
    @SerializedName("subjectExamineDetailList")
    private List<SubjectDetail> subjectDetailList;
    /**
     * Filled from "subjectExamineDetailTotal" and kept separately from the list, so it can differ
     * from subjectDetailList.size().
     */
    @SerializedName("subjectExamineDetailTotal")
    private int subjectTotal;

    /**
     * nowTime is declared below its accessors; as an int, it reads 0 until parsing or setNowTime
     * sets it.
     */
    public int getNowTime() {
        return nowTime;
    }

    public void setNowTime(int nowTime) {
        this.nowTime = nowTime;
    }

    private int nowTime;

    public Access getAccess() {
        return access;
    }

    public void setAccess(Access access) {
        this.access = access;
    }

    /**
     * This field is not initialised here, so it stays null until parsing or setAccess fills it;
     * check it before reading keys or URLs.
     */
    private Access access;

    public static class Access implements Serializable {

        private String access_key;
        private String access_token;
        private String start_url;
        private String completion_url;
        private String index_url;

        public String getAccess_key() {
            return access_key;
        }

        public String getAccess_token() {
            return access_token;
        }

        public String getStart_url() {
            return start_url;
        }

        public String getCompletion_url() {
            return completion_url;
        }

        public String getIndex_url() {
            return index_url;
        }

        public void setAccess_key(String access_key) {
            this.access_key = access_key;
        }

        public void setAccess_token(String access_token) {
            this.access_token = access_token;
        }

        public void setStart_url(String start_url) {
            this.start_url = start_url;
        }

        public void setCompletion_url(String completion_url) {
            this.completion_url = completion_url;
        }

        public void setIndex_url(String index_url) {
            this.index_url = index_url;
        }
    }

    /**
     * Parses the header, entries, total, nowTime and access from one JSON string in a single call.
     */
    public static ExaminationDetail objectFromData(String str) {
        return ViewStyler.fromJson(str, ExaminationDetail.class);
    }

    public List<SubjectDetail> getSubjectDetailList() {
        return subjectDetailList;
    }

    public SubjectExamineInfo getSubjectExamineInfo() {
        return subjectExamineInfo;
    }

    /**
     * The int field is autoboxed, so the result is never null; a total that was never set reads as
     * 0.
     */
    public Integer getSubjectTotal() {
        return subjectTotal;
    }

    public void setSubjectDetailList(List<SubjectDetail> subjectDetailList) {
        this.subjectDetailList = subjectDetailList;
    }

    public void setSubjectExamineInfo(SubjectExamineInfo subjectExamineInfo) {
        this.subjectExamineInfo = subjectExamineInfo;
    }

    public void setSubjectTotal(int subjectTotal) {
        this.subjectTotal = subjectTotal;
    }

    /**
     * One question entry in the paper: ids tying it to the exam and the question, score, sort and
     * status as text, the question body, its answer rows and its category.
     */
    public static class SubjectDetail implements Serializable {
        private String addTime;
        private int examineId;
        private int id;
        /**
         * score and sort are Strings, so sums or numeric ordering need parsing first; as text,
         * "10" sorts before "9".
         */
        private String score;
        private String sort;
        private String status;
        /**
         * This field is not initialised here, so it is null until parsing or setSubjectAnswerList
         * fills it; check it before iterating.
         */
        private List<SubjectAnswer> subjectAnswerList;
        private SubjectCategoryInfo subjectCategoryInfo;
        private int subjectId;
        private SubjectInfo subjectInfo;
        private String updateTime;

        /**
         * This class has no accessors. Its id is an Integer, so unlike the int ids elsewhere it
         * stays null rather than 0 when unset.
         */
        public static class SubjectCategoryInfo implements Serializable {

            private String title;
            private Integer id;
        }

        public String getAddTime() {
            return addTime;
        }

        public int getExamineId() {
            return examineId;
        }

        public int getId() {
            return id;
        }

        public String getScore() {
            return score;
        }

        public String getSort() {
            return sort;
        }

        public String getStatus() {
            return status;
        }

        public List<SubjectAnswer> getSubjectAnswerList() {
            return subjectAnswerList;
        }

        public int getSubjectId() {
            return subjectId;
        }

        public SubjectInfo getSubjectInfo() {
            return subjectInfo;
        }
        public SubjectCategoryInfo getSubjectCategoryInfo() {
            return subjectCategoryInfo;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setExamineId(int examineId) {
            this.examineId = examineId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setSubjectAnswerList(List<SubjectAnswer> subjectAnswerList) {
            this.subjectAnswerList = subjectAnswerList;
        }

        public void setSubjectId(int subjectId) {
            this.subjectId = subjectId;
        }

        public void setSubjectInfo(SubjectInfo subjectInfo) {
            this.subjectInfo = subjectInfo;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setSubjectCategoryInfo(SubjectCategoryInfo subjectCategoryInfo) {
            this.subjectCategoryInfo = subjectCategoryInfo;
        }
        /**
         * One answer row for a question. Its subjectId is text, whereas SubjectDetail.subjectId is
         * an int, so matching a row to its entry needs a conversion.
         */
        public static class SubjectAnswer implements Serializable {

            private String addTime;
            private String answer;
            private int id;
            /**
             * Held as text rather than a boolean, so any truth test has to compare its string
             * value.
             */
            private String isCorrect;
            private String status;
            private String subjectId;
            private String updateTime;

            public String getAddTime() {
                return addTime;
            }

            public String getAnswer() {
                return answer;
            }

            public int getId() {
                return id;
            }

            public String getIsCorrect() {
                return isCorrect;
            }

            public String getStatus() {
                return status;
            }

            public String getSubjectId() {
                return subjectId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAnswer(String answer) {
                this.answer = answer;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsCorrect(String isCorrect) {
                this.isCorrect = isCorrect;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSubjectId(String subjectId) {
                this.subjectId = subjectId;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }

        /**
         * Question body with subject text, analysis, type, the isRequired flag and the ids id, bid
         * and pid as ints, each 0 until set; status and the two time fields are text. The pid
         * accessors sit above the pid field but behave like the others.
         */
        public static class SubjectInfo implements Serializable {

            private String addTime;
            private String analysis;
            private int bid;
            private int id;
            private int isRequired;

            public int getPid() {
                return pid;
            }

            public void setPid(int pid) {
                this.pid = pid;
            }

            private int pid;
            private String status;
            private String subject;
            private int type;
            private String updateTime;

            public String getAddTime() {
                return addTime;
            }

            public String getAnalysis() {
                return analysis;
            }

            public int getBid() {
                return bid;
            }

            public int getId() {
                return id;
            }

            public int getIsRequired() {
                return isRequired;
            }

            public String getStatus() {
                return status;
            }

            public String getSubject() {
                return subject;
            }

            public int getType() {
                return type;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

            public void setAnalysis(String analysis) {
                this.analysis = analysis;
            }

            public void setBid(int bid) {
                this.bid = bid;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setIsRequired(int isRequired) {
                this.isRequired = isRequired;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public void setSubject(String subject) {
                this.subject = subject;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }

    /**
     * Header of the paper. Every field except type is a String, including id, endTime and
     * timeLimit, so any time arithmetic needs parsing first; ExaminationPushInfo, by contrast,
     * keeps its times as longs.
     */
    public static class SubjectExamineInfo implements Serializable {

        private String addTime;
        private String endTime;
        private String id;
        private String pageType;
        private String status;
        private String timeLimit;
        private String title;
        private int type;

        public String getAddTime() {
            return addTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getId() {
            return id;
        }

        public String getPageType() {
            return pageType;
        }

        public String getStatus() {
            return status;
        }

        public String getTimeLimit() {
            return timeLimit;
        }

        public String getTitle() {
            return title;
        }

        public int getType() {
            return type;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setPageType(String pageType) {
            this.pageType = pageType;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setTimeLimit(String timeLimit) {
            this.timeLimit = timeLimit;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
