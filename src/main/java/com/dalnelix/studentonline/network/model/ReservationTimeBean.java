package com.dalnelix.studentonline.network.model;

/**
 * 试听课可选时间（app/student/booking/getTestCourseTime 整个响应）：与排课同形，每天一组时段
 */
public class ReservationTimeBean extends CourseArrangementBean {
}
