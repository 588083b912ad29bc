/*
 * Holds the replay response: BaseBean plus a DataBean. It carries the main and whiteboard video
 * addresses with their player signatures, the recording start time, and two timed logs, one of
 * teacher start and stop events and one of whiteboard operations. DataBean and both log entry
 * types are Serializable, so the data can be passed between screens. Each log entry has a public,
 * mutable currrentTime next to the server's operationTime, meant to hold the matching position on
 * the video timeline.
 */
package com.dalnelix.studentonline.network.model;

import java.io.Serializable;
import java.util.List;

/**
 * 回放信息（app/timeTable/getPlaybackInfo 整个响应）：主视频与白板视频、老师开关播时间、白板操作时间
 */
public class ReplayNewsBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String trtcVideoAddress;
        private String trtcPlayerSign;
        private String whiteboardVideoAddress;
        private String whiteboardPlayerSign;
        //录制开始时间（毫秒）
        private long recordBeginTime;
        private List<LiveTeacherLogTimeListBean> liveTeacherLogTimeList;
        private List<WhiteboardTimeInfoListBean> whiteboardTimeInfoList;

        public String getTrtcVideoAddress() {
            return trtcVideoAddress;
        }

        public String getTrtcPlayerSign() {
            return trtcPlayerSign;
        }

        public String getWhiteboardVideoAddress() {
            return whiteboardVideoAddress;
        }

        public String getWhiteboardPlayerSign() {
            return whiteboardPlayerSign;
        }

        public long getRecordBeginTime() {
            return recordBeginTime;
        }

        public List<LiveTeacherLogTimeListBean> getLiveTeacherLogTimeList() {
            return liveTeacherLogTimeList;
        }

        public List<WhiteboardTimeInfoListBean> getWhiteboardTimeInfoList() {
            return whiteboardTimeInfoList;
        }

        /**
         * 老师开播/停播记录：status 1 开始 2 结束
         */
        public static class LiveTeacherLogTimeListBean implements Serializable {
            /**
             * A boxed Integer, so it is null until a caller fills it; unboxing it before then
             * throws NullPointerException.
             */
            public Integer currrentTime;
            private int status;
            private int operationStatus;
            private long operationTime;
            /**
             * Horizontal position as a double, in the same form as the whiteboard entries' xAxis.
             */
            private double xAxis;

            public int getStatus() {
                return status;
            }

            public int getOperationStatus() {
                return operationStatus;
            }

            public long getOperationTime() {
                return operationTime;
            }

            public double getxAxis() {
                return xAxis;
            }
        }

        /**
         * 白板操作记录：operationStatus 1 显示 2 隐藏 3 放大 4 缩小，xAxis 小窗横坐标
         */
        public static class WhiteboardTimeInfoListBean implements Serializable {
            //换算成视频进度后的毫秒数
            public Integer currrentTime;
            private int operationStatus;
            private long operationTime;
            private double xAxis;

            public int getOperationStatus() {
                return operationStatus;
            }

            public long getOperationTime() {
                return operationTime;
            }

            public double getxAxis() {
                return xAxis;
            }
        }
    }
}
