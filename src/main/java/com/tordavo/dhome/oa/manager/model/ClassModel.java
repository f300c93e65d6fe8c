/*
 * Groups items under a type name: a ClassModel carries typeName, a show flag and a list of
 * LessonListBean items, and each item carries its own fields and a list of BaseFilesBean
 * attachments. Data goes down this tree through setters and comes back through getters; no method
 * derives one value from another.
 */
package com.tordavo.dhome.oa.manager.model;

import java.util.List;

public class ClassModel {

    /**
     * show starts true for every new instance and changes only through setShow, so a group reads
     * as shown unless set otherwise.
     */
    private boolean show = true;
    private String typeName;
    /**
     * Null until setLessonList is called; the list is kept by reference, not copied.
     */
    private List<LessonListBean> lessonList;

    public List<LessonListBean> getLessonList() {
        return lessonList;
    }

    /**
     * This typeName is stored apart from each lesson's own typeName, and nothing makes them agree.
     */
    public String getTypeName() {
        return typeName;
    }

    public boolean isShow() {
        return show;
    }

    public void setLessonList(List<LessonListBean> lessonList) {
        this.lessonList = lessonList;
    }


    public void setShow(boolean show) {
        this.show = show;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public static class LessonListBean {

        /**
         * download, effectiveTime, enable and id use wrapper types, so they are null when never
         * set, and unboxing one into a primitive, e.g. if (lesson.getDownload()), then throws
         * NullPointerException.
         */
        private Boolean download;
        private Integer effectiveTime;//效果时间
        private Boolean enable;
        private String faceImg; //封面
        private Integer id;       //唯一ID
        private String introduce; //介绍
        private String name;      //课程名称
        private String phone;
        private String source; //来源
        private String trainer; //培训师
        private String trainingTime; //培训时间
        private String type; //类型
        private String typeName; //类型名称
        /**
         * baseFiles holds attachment objects while file holds plain Integers; the two lists are
         * set separately and nothing ties their lengths or order together.
         */
        private List<BaseFilesBean> baseFiles;
        private List<Integer> file;

        public List<BaseFilesBean> getBaseFiles() {
            return baseFiles;
        }

        public Boolean getDownload() {
            return download;
        }

        public Integer getEffectiveTime() {
            return effectiveTime;
        }

        public Boolean getEnable() {
            return enable;
        }

        public String getFaceImg() {
            return faceImg;
        }

        public List<Integer> getFile() {
            return file;
        }

        public Integer getId() {
            return id;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getSource() {
            return source;
        }

        public String getTrainer() {
            return trainer;
        }

        public String getTrainingTime() {
            return trainingTime;
        }

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setBaseFiles(List<BaseFilesBean> baseFiles) {
            this.baseFiles = baseFiles;
        }

        public void setDownload(Boolean download) {
            this.download = download;
        }

        public void setEffectiveTime(Integer effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public void setEnable(Boolean enable) {
            this.enable = enable;
        }

        public void setFaceImg(String faceImg) {
            this.faceImg = faceImg;
        }

        public void setFile(List<Integer> file) {
            this.file = file;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setIntroduce(String introduce) {
            this.introduce = introduce;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public void setTrainer(String trainer) {
            this.trainer = trainer;
        }

        public void setTrainingTime(String trainingTime) {
            this.trainingTime = trainingTime;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        /**
         * BaseFilesBean keeps path and url as two separate Strings; neither is built from the
         * other.
         */
        public static class BaseFilesBean {
            private String fileName;
            /**
             * fileSize is an Integer, so it can be null and tops out at 2147483647, unlike
             * Fold.fileSize, which is a long.
             */
            private Integer fileSize;
            private String path;
            private String url;

            public String getFileName() {
                return fileName;
            }

            public Integer getFileSize() {
                return fileSize;
            }

            public String getPath() {
                return path;
            }

            public String getUrl() {
                return url;
            }

            public void setFileName(String fileName) {
                this.fileName = fileName;
            }

            public void setFileSize(Integer fileSize) {
                this.fileSize = fileSize;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }
    }
}
