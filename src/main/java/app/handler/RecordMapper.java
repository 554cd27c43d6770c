/*
 * Works as an RxJava Function that carries one exam record's details, all captured once in the
 * constructor. When applied, it reads a response whose data is a list of image strings. It then
 * calls ApiRequests.saveExamMemory with every captured field in the same order, adding the first
 * image just before imageUrl, and returns whatever that call returns.
 */
package app.handler;

import com.pelneto.yasibro.pri.net.AppApiContentBean;

import java.util.ArrayList;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

import app.api.ApiRequests;

public final class RecordMapper implements Function {
    public final int examId;
    public final String examDate;
    public final String examPlace;
    public final int score;
    public final String examName;
    public final String examTitle;
    public final Integer maxScore;
    public final String teacherName;
    public final Integer teacherId;
    public final String studentName;
    public final Integer studentId;
    public final String classTitle;
    public final Integer classId;
    public final String remark;
    public final Integer rank;
    public final String subject;
    public final Integer level;
    public final String category;
    public final Integer duration;
    public final String status;
    public final String imageUrl;
    public final Integer total;

    /**
     * Parameters map one-to-one onto the final fields and are passed on unchanged in this order,
     * except that apply inserts the first image before imageUrl.
     */
    public RecordMapper(int examId, String examDate, String examPlace, int score, String examName, String examTitle, Integer maxScore, String teacherName, Integer teacherId, String studentName, Integer studentId, String classTitle, Integer classId, String remark, Integer rank, String subject, Integer level, String category, Integer duration, String status, String imageUrl, Integer total) {
        this.examId = examId;
        this.examDate = examDate;
        this.examPlace = examPlace;
        this.score = score;
        this.examName = examName;
        this.examTitle = examTitle;
        this.maxScore = maxScore;
        this.teacherName = teacherName;
        this.teacherId = teacherId;
        this.studentName = studentName;
        this.studentId = studentId;
        this.classTitle = classTitle;
        this.classId = classId;
        this.remark = remark;
        this.rank = rank;
        this.subject = subject;
        this.level = level;
        this.category = category;
        this.duration = duration;
        this.status = status;
        this.imageUrl = imageUrl;
        this.total = total;
    }

    @Override
    public final Object apply(Object obj) {
        int examId = this.examId;
        String examDate = this.examDate;
        String examPlace = this.examPlace;
        int score = this.score;
        String examName = this.examName;
        String examTitle = this.examTitle;
        Integer maxScore = this.maxScore;
        String teacherName = this.teacherName;
        Integer teacherId = this.teacherId;
        String studentName = this.studentName;
        Integer studentId = this.studentId;
        String classTitle = this.classTitle;
        Integer classId = this.classId;
        String remark = this.remark;
        Integer rank = this.rank;
        String subject = this.subject;
        Integer level = this.level;
        String category = this.category;
        Integer duration = this.duration;
        String status = this.status;
        String imageUrl = this.imageUrl;
        Integer total = this.total;
        // Any argument that is not an AppApiContentBean fails here with a ClassCastException.
        AppApiContentBean bean = (AppApiContentBean) obj;
        // Only examDate and examPlace go through Intrinsics.checkNotNullParameter here. The other reference fields are passed
        // on as they are, null included.
        Intrinsics.checkNotNullParameter(examDate, "$examDate");
        Intrinsics.checkNotNullParameter(examPlace, "$examPlace");
        // A null image list is replaced by an empty one, so the size check below never meets null.
        ArrayList images = (ArrayList) bean.getData();
        // Stays empty unless the list has at least one element.
        String firstImage = "";
        if (images == null) {
            images = new ArrayList();
        }
        // Only element 0 is used. A list of three strings passes its first string, and the other
        // two are dropped.
        if (images.size() > 0) {
            Object first = images.get(0);
            // A null first element fails this check, and a non-String element fails the cast
            // below.
            Intrinsics.checkNotNullExpressionValue(first, "images[0]");
            firstImage = (String) first;
        }
        // Two separate image values reach the request: firstImage from the response and imageUrl
        // from the constructor.
        return ApiRequests.INSTANCE.saveExamMemory(examId, examDate, examPlace, score, examName, examTitle, maxScore, teacherName, teacherId, studentName, studentId, classTitle, classId, remark, rank, subject, level, category, duration, status, firstImage, imageUrl, total);
    }
}
