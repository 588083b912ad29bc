/*
 * Holds the live classroom response: it extends BaseBean and adds one DataBean. That DataBean
 * carries the room and chat group ids, teacher details, a signature, the course category, the
 * like-animation address, an auto-connect flag, the students and the backing tracks. DataBean and
 * both nested entry types implement Serializable, so the data can be written into an Intent extra.
 * The track entries are the only mutable part: isDownloadSuccess and the local path are set on
 * each one later.
 */
package com.dalnelix.studentonline.network.model;

import java.io.Serializable;
import java.util.List;

/**
 * 直播间信息（app/live/getStudentLiveInfo 整个响应），以 "livestubean" 传给 LiveNewActivity
 */
public class LiveStuBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable so it can be written as an extra. Every nested type must stay Serializable too,
     * or writing it throws NotSerializableException.
     */
    public static class DataBean implements Serializable {
        //课堂（房间）id
        private int clssId;
        /**
         * A string, while the room id above is an int, so the two cannot be compared directly.
         */
        private String groupId;
        private String teacherEncryptId;
        private String teacherName;
        private String userSig;
        private String courseCategoryId;
        //点赞动画地址
        private String dynamicUrl;
        //"1" 老师进房后自动连麦
        private String automaticConnectionCofnig;
        private List<StudentListBean> studentList;
        private List<MusicInfoListBean> musicInfoList;

        public int getClssId() {
            return clssId;
        }

        public String getGroupId() {
            return groupId;
        }

        public String getTeacherEncryptId() {
            return teacherEncryptId;
        }

        public String getTeacherName() {
            return teacherName;
        }

        public String getUserSig() {
            return userSig;
        }

        public String getCourseCategoryId() {
            return courseCategoryId;
        }

        public String getDynamicUrl() {
            return dynamicUrl;
        }

        public String getAutomaticConnectionCofnig() {
            return automaticConnectionCofnig;
        }

        public List<StudentListBean> getStudentList() {
            return studentList;
        }

        public List<MusicInfoListBean> getMusicInfoList() {
            return musicInfoList;
        }

        /**
         * 直播间学员：画笔颜色（#RRGGBB）与粗细
         */
        public static class StudentListBean implements Serializable {
            private int studentId;
            private String studentEncryptId;
            private String nickName;
            /**
             * Text in #RRGGBB form; it must be parsed into a colour int before it can be used for
             * drawing.
             */
            private String brushColor;
            /**
             * Width also arrives as text and needs parsing to a number before drawing.
             */
            private String brushPx;

            public int getStudentId() {
                return studentId;
            }

            public String getStudentEncryptId() {
                return studentEncryptId;
            }

            public String getNickName() {
                return nickName;
            }

            public String getBrushColor() {
                return brushColor;
            }

            public String getBrushPx() {
                return brushPx;
            }
        }

        /**
         * 课堂伴奏音乐；isDownloadSuccess 与本地路径在下载后设置
         */
        public static class MusicInfoListBean implements Serializable {
            private String musicName;
            private String musicUrl;
            private String musicMd5;
            private String fileRecordId;
            private String musicLocalPath;
            /**
             * Public and mutable. It is false by default until set after a download, and it is
             * written along with the entry when serialized.
             */
            public boolean isDownloadSuccess;

            /**
             * Builds an entry from the four server values; the local path stays null until
             * setMusicLocalPath is called.
             */
            public MusicInfoListBean(String musicName, String musicUrl, String musicMd5, String fileRecordId) {
                this.musicName = musicName;
                this.musicUrl = musicUrl;
                this.musicMd5 = musicMd5;
                this.fileRecordId = fileRecordId;
            }

            public String getMusicName() {
                return musicName;
            }

            public String getMusicUrl() {
                return musicUrl;
            }

            public String getFileRecordId() {
                return fileRecordId;
            }

            public String getMusicLocalPath() {
                return musicLocalPath;
            }

            public void setMusicLocalPath(String musicLocalPath) {
                this.musicLocalPath = musicLocalPath;
            }
        }
    }
}
