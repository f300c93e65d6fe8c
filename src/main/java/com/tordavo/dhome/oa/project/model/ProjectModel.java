/*
 * Holds a list of project records together with a separate total count, in a shape meant to be
 * filled by field-name mapping with Gson, whose SerializedName annotation it imports. ProjectModel
 * wraps the list. Each ListBean carries one project's scalar fields, several nested bean lists
 * (contracts, file records, revenue rows, undertakeList entries) and NodeModel.ListBean node
 * objects. No method computes or validates anything: getters and setters only read and write
 * fields, and the two toString methods render the state as text. Any rule about amounts,
 * percentages or dates therefore lives in calling code.
 */
package com.tordavo.dhome.oa.project.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Outer holder whose total and list are independent fields, so callers must not assume total
 * equals list.size().
 */
public class ProjectModel {

    /**
     * Stored as delivered and never recomputed from list. With five records in list it can still
     * read 120, and it stays 0 when the key is absent.
     */
    private int total;
    /**
     * Null, not empty, when the source carries no list key or the setter is never called, so
     * callers iterating it need a null check.
     */
    private List<ListBean> list;

    /**
     * Returns the held list itself, so adding or removing items through the returned reference
     * changes this model.
     */
    public List<ListBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    @Override
    public String toString() {
        // The concatenation calls List.toString, which calls ListBean.toString on each element; a
        // null list prints as null.
        return "ProjectModel{" +
                "total=" + total +
                ", list=" + list +
                '}';
    }

    /**
     * One project record, marked Serializable like its nested beans. String fields keep money
     * amounts, percentages and dates as raw text, so parsing and formatting fall to callers. The
     * int, double and boolean fields fall back to 0, 0.0 and false when their keys are missing.
     */
    public static class ListBean implements Serializable{

        private String projectName;
        private String projectCode;
        /**
         * Kept as text rather than a number. An empty string or null reaches callers unchanged,
         * and any arithmetic must parse it first, for example Double.parseDouble("1500.50") before
         * summing.
         */
        private String projectAmount;
        /**
         * Primitive, so a missing value and an explicit 0 look the same.
         */
        private int regionLevel;
        private String regionCode;
        private String regionName;
        /**
         * Each *Name field (mainClassName, subClassName, regionCodeName, projectStatusName,
         * projectTypeName) is stored beside its code field with nothing tying the two together;
         * setting one never updates the other.
         */
        private String subClass;
        private String mainClassName;
        private String subClassName;
        private String regionCodeName;
        /**
         * Defaults to 0 when absent. RevenueResultListBean.projectId is a separate int that is
         * never compared with this one here.
         */
        private int id;
        private String projectStatus;
        private String projectType;
        private String projectCompany;
        private String mainClass;
        private String projectStatusName;
        private String projectTypeName;
        /**
         * Int counterpart of managerName. As with the code and name pairs, the two are set
         * independently.
         */
        private int manager;
        private String managerName;
        /**
         * Date kept as a string in whatever format the source uses. Nothing here parses, compares
         * or orders it, and the same holds for startDate and projectCreateDate.
         */
        private String expectedFinishDate;

        /**
         * These amount and percentage strings are separate values. No code sums them or checks
         * that the percentages add up to any total.
         */
        private String diversionAmount;
        private String exteriorPercent;
        private String technologyPercent;
        private String marketPercent;
        private String cooperationAmount;
        private String technologyBonusPercent;

        private String startDate;
        private String interiorPercent;
        private String purchaseAmount;
        private String marketBonusPercent;
        private String progressStatus;
        private String projectCreateDate;
        /**
         * Primitive int, unlike the String percentages nearby, so a fractional JSON value such as
         * 45.5 cannot be read into it and makes parsing fail.
         */
        private int projectProgress;
        private String ownerContact;

        /**
         * Text here, while UndertakeListBean maps a JSON key of the same name to a double, so the
         * two are read by different rules.
         */
        private String proportion;

        public String getProportion() {
            return proportion;
        }

        public void setProportion(String proportion) {
            this.proportion = proportion;
        }

        public String getProjectCreateDate() {
            return projectCreateDate;
        }

        public void setProjectCreateDate(String projectCreateDate) {
            this.projectCreateDate = projectCreateDate;
        }

        public String getPurchaseAmount() {
            return purchaseAmount;
        }

        public void setPurchaseAmount(String purchaseAmount) {
            this.purchaseAmount = purchaseAmount;
        }

        public String getTechnologyBonusPercent() {
            return technologyBonusPercent;
        }

        public void setTechnologyBonusPercent(String technologyBonusPercent) {
            this.technologyBonusPercent = technologyBonusPercent;
        }

        public String getMarketBonusPercent() {
            return marketBonusPercent;
        }

        public void setMarketBonusPercent(String marketBonusPercent) {
            this.marketBonusPercent = marketBonusPercent;
        }

        public String getCooperationAmount() {
            return cooperationAmount;
        }

        public void setCooperationAmount(String cooperationAmount) {
            this.cooperationAmount = cooperationAmount;
        }

        public String getInteriorPercent() {
            return interiorPercent;
        }

        public void setInteriorPercent(String interiorPercent) {
            this.interiorPercent = interiorPercent;
        }

        public String getMarketPercent() {
            return marketPercent;
        }

        public void setMarketPercent(String marketPercent) {
            this.marketPercent = marketPercent;
        }

        public String getTechnologyPercent() {
            return technologyPercent;
        }

        public void setTechnologyPercent(String technologyPercent) {
            this.technologyPercent = technologyPercent;
        }

        public String getExteriorPercent() {
            return exteriorPercent;
        }

        public void setExteriorPercent(String exteriorPercent) {
            this.exteriorPercent = exteriorPercent;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getDiversionAmount() {
            return diversionAmount;
        }

        public void setDiversionAmount(String diversionAmount) {
            this.diversionAmount = diversionAmount;
        }

        public String getProjectName() {
            return projectName;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getProjectAmount() {
            return projectAmount;
        }

        public void setProjectAmount(String projectAmount) {
            this.projectAmount = projectAmount;
        }

        public int getRegionLevel() {
            return regionLevel;
        }

        public void setRegionLevel(int regionLevel) {
            this.regionLevel = regionLevel;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getRegionName() {
            return regionName;
        }

        public void setRegionName(String regionName) {
            this.regionName = regionName;
        }

        public String getSubClass() {
            return subClass;
        }

        public void setSubClass(String subClass) {
            this.subClass = subClass;
        }

        public String getMainClassName() {
            return mainClassName;
        }

        public void setMainClassName(String mainClassName) {
            this.mainClassName = mainClassName;
        }

        public String getSubClassName() {
            return subClassName;
        }

        public void setSubClassName(String subClassName) {
            this.subClassName = subClassName;
        }

        public String getRegionCodeName() {
            return regionCodeName;
        }

        public void setRegionCodeName(String regionCodeName) {
            this.regionCodeName = regionCodeName;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProjectStatus() {
            return projectStatus;
        }

        public void setProjectStatus(String projectStatus) {
            this.projectStatus = projectStatus;
        }

        public String getProjectType() {
            return projectType;
        }

        public void setProjectType(String projectType) {
            this.projectType = projectType;
        }

        public String getProjectCompany() {
            return projectCompany;
        }

        public void setProjectCompany(String projectCompany) {
            this.projectCompany = projectCompany;
        }

        public String getMainClass() {
            return mainClass;
        }

        public void setMainClass(String mainClass) {
            this.mainClass = mainClass;
        }

        public String getProjectStatusName() {
            return projectStatusName;
        }

        public void setProjectStatusName(String projectStatusName) {
            this.projectStatusName = projectStatusName;
        }

        public String getProjectTypeName() {
            return projectTypeName;
        }

        public void setProjectTypeName(String projectTypeName) {
            this.projectTypeName = projectTypeName;
        }

        public int getManager() {
            return manager;
        }

        public void setManager(int manager) {
            this.manager = manager;
        }

        public String getManagerName() {
            return managerName;
        }

        public void setManagerName(String managerName) {
            this.managerName = managerName;
        }

        public String getExpectedFinishDate() {
            return expectedFinishDate;
        }

        public void setExpectedFinishDate(String expectedFinishDate) {
            this.expectedFinishDate = expectedFinishDate;
        }

        public String getProgressStatus() {
            return progressStatus;
        }

        public void setProgressStatus(String progressStatus) {
            this.progressStatus = progressStatus;
        }

        public int getProjectProgress() {
            return projectProgress;
        }

        public void setProjectProgress(int projectProgress) {
            this.projectProgress = projectProgress;
        }

        public String getOwnerContact() {
            return ownerContact;
        }

        public void setOwnerContact(String ownerContact) {
            this.ownerContact = ownerContact;
        }

        /**
         * These fields are declared after the accessors above, but placement does not affect
         * field-name mapping. Each list stays null until it is set or read from input.
         */
        private List<ContractBean> contract;
        private List<ExplainBaseFilesBean> explainBaseFiles;
        /**
         * The element type is Integer, so each JSON element must be an integral number; a
         * fractional or non-numeric element makes deserialization fail. explainBaseFiles carries
         * full file records beside it, and nothing keeps the two lists in step.
         */
        private List<Integer> explainFiles;
        private String undertakeWay;
        private List<RevenueResultListBean> revenueResultList;
        private String undertakeType;
        /**
         * A single name string held beside the firstContact integer list. With three ids in
         * firstContact this field still holds one string, and no code splits or joins it.
         */
        private String firstContactName;
        private List<Integer> firstContact;

        public String getUndertakeType() {
            return undertakeType;
        }

        public String getUndertakeWay() {
            return undertakeWay;
        }

        public List<RevenueResultListBean> getRevenueResultList() {
            return revenueResultList;
        }

        public List<ContractBean> getContract() {
            return contract;
        }

        public List<ExplainBaseFilesBean> getExplainBaseFiles() {
            return explainBaseFiles;
        }

        public List<Integer> getExplainFiles() {
            return explainFiles;
        }

        public String getFirstContactName() {
            return firstContactName;
        }

        public List<Integer> getFirstContact() {
            return firstContact;
        }

        /**
         * Stores the caller's list reference as is, so later changes to that list show up here.
         */
        public void setContract(List<ContractBean> contract) {
            this.contract = contract;
        }

        public void setExplainBaseFiles(List<ExplainBaseFilesBean> explainBaseFiles) {
            this.explainBaseFiles = explainBaseFiles;
        }

        public void setExplainFiles(List<Integer> explainFiles) {
            this.explainFiles = explainFiles;
        }

        public void setUndertakeWay(String undertakeWay) {
            this.undertakeWay = undertakeWay;
        }

        public void setRevenueResultList(List<RevenueResultListBean> revenueResultList) {
            this.revenueResultList = revenueResultList;
        }

        public void setUndertakeType(String undertakeType) {
            this.undertakeType = undertakeType;
        }

        public void setFirstContactName(String firstContactName) {
            this.firstContactName = firstContactName;
        }

        public void setFirstContact(List<Integer> firstContact) {
            this.firstContact = firstContact;
        }

        /**
         * Contract entry of the contract list. It defines no toString, so ListBean.toString prints
         * its entries in Object's default class-name and hash form.
         */
        public static class ContractBean implements Serializable {
            /**
             * contractCode : dd
             * contractName : dd
             * id : 1
             */

            private String contractCode;
            private String contractName;
            /**
             * 0 when the key is missing.
             */
            private int id;

            public String getContractCode() {
                return contractCode;
            }

            public String getContractName() {
                return contractName;
            }

            public int getId() {
                return id;
            }

            public void setContractCode(String contractCode) {
                this.contractCode = contractCode;
            }

            public void setContractName(String contractName) {
                this.contractName = contractName;
            }

            public void setId(int id) {
                this.id = id;
            }
        }

        /**
         * Attached file record, with every value held exactly as received. Like the other nested
         * beans it has no toString of its own.
         */
        public static class ExplainBaseFilesBean implements Serializable {
            /**
             * fileName : 1057980605689793.jpg
             * fileSize : 112204
             * id : 37
             * path : /upload/ba7d816b0fb94638b27d2f0b93135f33.jpg
             * url : upload/ba7d816b0fb94638b27d2f0b93135f33.jpg
             */

            private String fileName;
            /**
             * An int field, so a size above Integer.MAX_VALUE (2147483647) cannot be parsed into
             * it and makes reading fail.
             */
            private int fileSize;
            private int id;
            /**
             * path and url are kept as two separate strings; nothing here derives one from the
             * other.
             */
            private String path;
            private String url;

            public String getFileName() {
                return fileName;
            }

            public int getFileSize() {
                return fileSize;
            }

            public int getId() {
                return id;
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

            public void setFileSize(int fileSize) {
                this.fileSize = fileSize;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public void setUrl(String url) {
                this.url = url;
            }
        }

        /**
         * Revenue share row. Unlike the String percentages on ListBean, percent is a double, so it
         * arrives already numeric and reads 0.0 when absent.
         */
        public static class RevenueResultListBean implements Serializable {
            /**
             * depId : 1
             * departmentName : ww
             * percent : 888.0
             * projectId : 1
             */

            private int depId;
            private String departmentName;
            private double percent;
            /**
             * Held as received and never checked against the owning ListBean.id.
             */
            private int projectId;

            public int getDepId() {
                return depId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public double getPercent() {
                return percent;
            }

            public int getProjectId() {
                return projectId;
            }

            public void setDepId(int depId) {
                this.depId = depId;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public void setPercent(double percent) {
                this.percent = percent;
            }

            public void setProjectId(int projectId) {
                this.projectId = projectId;
            }
        }

        /**
         * Doubles, unlike most amounts in this class. They default to 0.0, which cannot be told
         * apart from an explicit zero.
         */
        private double swfProportion;
        private double cgfProportion;
        private double xzfProportion;
        /**
         * Free text, held separately from the explainBaseFiles records and the explainFiles
         * integers.
         */
        private String explain;
        /**
         * Null until set or read. Entries come either from deserialization or from the
         * two-argument UndertakeListBean constructor.
         */
        private List<UndertakeListBean> undertakeList;

        public double getSwfProportion() {
            return swfProportion;
        }

        public double getCgfProportion() {
            return cgfProportion;
        }

        public double getXzfProportion() {
            return xzfProportion;
        }

        public List<UndertakeListBean> getUndertakeList() {
            return undertakeList;
        }

        public void setSwfProportion(double swfProportion) {
            this.swfProportion = swfProportion;
        }

        public void setCgfProportion(double cgfProportion) {
            this.cgfProportion = cgfProportion;
        }

        public void setXzfProportion(double xzfProportion) {
            this.xzfProportion = xzfProportion;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public void setUndertakeList(List<UndertakeListBean> undertakeList) {
            this.undertakeList = undertakeList;
        }

        @Override
        public String toString() {
            // Hand-maintained: a new field appears only if it is added here, and isOperate is left
            // out. The double proportions are wrapped in quotes like strings. Nested bean lists
            // print their elements through Object.toString, because those beans define none.
            return "ListBean{" +
                    "swfProportion='" + swfProportion + '\'' +
                    ", cgfProportion='" + cgfProportion + '\'' +
                    ", xzfProportion='" + xzfProportion + '\'' +
                    ", marketBonusPercent='" + marketBonusPercent + '\'' +
                    ", technologyBonusPercent='" + technologyBonusPercent + '\'' +
                    ", expectedFinishDate='" + expectedFinishDate + '\'' +
                    ", explain='" + explain + '\'' +
                    ", id=" + id +
                    ", mainClass='" + mainClass + '\'' +
                    ", projectCreateDate='" + projectCreateDate + '\'' +
                    ", mainClassName='" + mainClassName + '\'' +
                    ", manager=" + manager +
                    ", managerName='" + managerName + '\'' +
                    ", projectAmount='" + projectAmount + '\'' +
                    ", projectCode='" + projectCode + '\'' +
                    ", projectCompany='" + projectCompany + '\'' +
                    ", projectName='" + projectName + '\'' +
                    ", projectProgress=" + projectProgress +
                    ", projectStatus='" + projectStatus + '\'' +
                    ", projectStatusName='" + projectStatusName + '\'' +
                    ", projectType='" + projectType + '\'' +
                    ", projectTypeName='" + projectTypeName + '\'' +
                    ", regionCode='" + regionCode + '\'' +
                    ", regionCodeName='" + regionCodeName + '\'' +
                    ", regionLevel=" + regionLevel +
                    ", regionName='" + regionName + '\'' +
                    ", startDate='" + startDate + '\'' +
                    ", subClass='" + subClass + '\'' +
                    ", subClassName='" + subClassName + '\'' +
                    ", ownerContact='" + ownerContact + '\'' +
                    ", contract=" + contract +
                    ", explainBaseFiles=" + explainBaseFiles +
                    ", explainFiles=" + explainFiles +
                    ", progressStatus='" + progressStatus + '\'' +
                    ", undertakeWay='" + undertakeWay + '\'' +
                    ", revenueResultList=" + revenueResultList +
                    ", undertakeType='" + undertakeType + '\'' +
                    ", firstContactName='" + firstContactName + '\'' +
                    ", firstContact=" + firstContact +
                    ", proportion='" + proportion + '\'' +
                    ", interiorPercent='" + interiorPercent + '\'' +
                    ", exteriorPercent='" + exteriorPercent + '\'' +
                    ", marketPercent='" + marketPercent + '\'' +
                    ", technologyPercent='" + technologyPercent + '\'' +
                    ", receptionPercent='" + receptionPercent + '\'' +
                    ", cooperationAmount='" + cooperationAmount + '\'' +
                    ", ownerMobile='" + ownerMobile + '\'' +
                    ", nowNode=" + nowNode +
                    ", projectNode=" + projectNode +
                    ", laborAmount='" + laborAmount + '\'' +
                    ", purchaseAmount='" + purchaseAmount + '\'' +
                    ", diversionAmount='" + diversionAmount + '\'' +
                    ", isDiversion=" + isDiversion +
                    ", undertakeList=" + undertakeList +
                    '}';
        }

        /**
         * Entry of undertakeList. Its only constructor takes two arguments, so Gson, finding no
         * no-argument constructor, creates instances without running it; fields then hold exactly
         * what the JSON supplies.
         */
        public static class UndertakeListBean implements Serializable {
            /**
             * id : 1
             * proportion : 0
             * realName : s
             * uid : 291
             */

            private int id;
            /**
             * The JSON key proportion maps to the Java field proportionX. Renaming the field keeps
             * the mapping, but removing the annotation would make Gson look for a proportionX key
             * and leave the value at 0.0.
             */
            @SerializedName("proportion")
            private double proportionX;
            private String realName;
            private int uid;

            /**
             * Sets only uid and proportionX. For example, new UndertakeListBean(7, 0.5) leaves id
             * at 0 and realName null until their setters run.
             */
            public UndertakeListBean(int uid, double proportionX) {
                this.uid = uid;
                this.proportionX = proportionX;
            }

            public int getId() {
                return id;
            }

            public double getProportionX() {
                return proportionX;
            }

            public String getRealName() {
                return realName;
            }

            public int getUid() {
                return uid;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setProportionX(double proportionX) {
                this.proportionX = proportionX;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public void setUid(int uid) {
                this.uid = uid;
            }
        }

        /**
         * Percentage kept as text, like interiorPercent and exteriorPercent. ProjectPrecentModel
         * holds a double field of the same name, so values moved between the two need parsing or
         * formatting.
         */
        private String receptionPercent;
        private String ownerMobile;
        /**
         * A single NodeModel.ListBean held apart from the projectNode list; nothing here checks
         * that it is one of that list's entries.
         */
        private NodeModel.ListBean nowNode;
        private List<NodeModel.ListBean> projectNode;

        public String getReceptionPercent() {
            return receptionPercent;
        }

        public void setReceptionPercent(String receptionPercent) {
            this.receptionPercent = receptionPercent;
        }

        public String getOwnerMobile() {
            return ownerMobile;
        }

        public void setOwnerMobile(String ownerMobile) {
            this.ownerMobile = ownerMobile;
        }

        public NodeModel.ListBean getNowNode() {
            return nowNode;
        }

        public void setNowNode(NodeModel.ListBean nowNode) {
            this.nowNode = nowNode;
        }

        public List<NodeModel.ListBean> getProjectNode() {
            return projectNode;
        }

        public void setProjectNode(List<NodeModel.ListBean> projectNode) {
            this.projectNode = projectNode;
        }

        /**
         * Under field-name mapping this is read from a key named isOperate. Its accessors are
         * isOperate() and setOperate(boolean), and toString omits this flag.
         */
        private boolean isOperate;

        public boolean isOperate() {
            return isOperate;
        }

        public void setOperate(boolean operate) {
            isOperate = operate;
        }


        /**
         * Another amount kept as text, which must be parsed before any arithmetic.
         */
        private String laborAmount;

        public String getLaborAmount() {
            return laborAmount;
        }

        public void setLaborAmount(String laborAmount) {
            this.laborAmount = laborAmount;
        }

        /**
         * Defaults to false when absent and, unlike isOperate, appears in toString. The accessors
         * are isDiversion() and setDiversion(boolean), so the JSON key follows the field name
         * isDiversion.
         */
        private boolean isDiversion;

        public boolean isDiversion() {
            return isDiversion;
        }

        public void setDiversion(boolean diversion) {
            isDiversion = diversion;
        }
    }
}
