/*
 * Plain data holder for promotion settings. Switches and counters are stored as ints, and the
 * photo, news address, link, interval and interval count are stored as strings. It also holds a
 * click time as a long and two lists, one of PromoteActionList and one of AdvertAssessTierData
 * entries. Each getter and setter reads or writes its field directly, with no checks or
 * conversion, so unset ints and the long read as 0 and unset strings and lists read as null.
 */
package com.calbevik.common.model.promote;

import java.util.List;

public class PromoteWebData {
        /**
         * Switch fields are plain ints, not booleans, and no range is enforced, so any int that is
         * set is returned unchanged.
         */
        private int mediaSwitch;
        private String photo;
        private String newsAddress;
        private List<PromoteActionList> promoteActionList;
        /**
         * Interval and interval count are kept as text, so any numeric use has to parse them and
         * cope with null or non-numeric values.
         */
        private String timeInterval;
        private String intervalNum;
        private String putLink;
        private int circleMax;
        private int simulation;
        private int baiduSwitch;

        private List<AdvertAssessTierData> advertAssessTierList;
        private long clickTime;

        private int entranceSwitch;

        private int sendVipSwitch;
        private int noAdvertSwitch;

        public int getNoAdvertSwitch() {
                return noAdvertSwitch;
        }

        public void setNoAdvertSwitch(int noAdvertSwitch) {
                this.noAdvertSwitch = noAdvertSwitch;
        }

        public int getSendVipSwitch() {
                return sendVipSwitch;
        }

        public void setSendVipSwitch(int sendVipSwitch) {
                this.sendVipSwitch = sendVipSwitch;
        }

        public long getClickTime() {
                return clickTime;
        }

        public void setClickTime(long clickTime) {
                this.clickTime = clickTime;
        }

        /**
         * Returns the stored list itself rather than a copy, so changes a caller makes to it show
         * through this object.
         */
        public List<AdvertAssessTierData> getAdvertAssessTierList() {
                return advertAssessTierList;
        }

        public void setAdvertAssessTierList(List<AdvertAssessTierData> advertAssessTierList) {
                this.advertAssessTierList = advertAssessTierList;
        }

        public int getEntranceSwitch() {
                return entranceSwitch;
        }

        public void setEntranceSwitch(int entranceSwitch) {
                this.entranceSwitch = entranceSwitch;
        }

        public int getMediaSwitch() {
                return mediaSwitch;
        }

        public void setMediaSwitch(int mediaSwitch) {
                this.mediaSwitch = mediaSwitch;
        }

        public String getPhoto() {
                return photo;
        }

        public void setPhoto(String photo) {
                this.photo = photo;
        }

        public String getNewsAddress() {
                return newsAddress;
        }

        public void setNewsAddress(String newsAddress) {
                this.newsAddress = newsAddress;
        }

        /**
         * Like the other list getter, this hands back the same list instance that the setter
         * stored.
         */
        public List<PromoteActionList> getPromoteActionList() {
                return promoteActionList;
        }

        public void setPromoteActionList(List<PromoteActionList> promoteActionList) {
                this.promoteActionList = promoteActionList;
        }

        public String getTimeInterval() {
                return timeInterval;
        }

        public void setTimeInterval(String timeInterval) {
                this.timeInterval = timeInterval;
        }

        public String getIntervalNum() {
                return intervalNum;
        }

        public void setIntervalNum(String intervalNum) {
                this.intervalNum = intervalNum;
        }

        public String getPutLink() {
                return putLink;
        }

        public void setPutLink(String putLink) {
                this.putLink = putLink;
        }

        public int getCircleMax() {
                return circleMax;
        }

        public void setCircleMax(int circleMax) {
                this.circleMax = circleMax;
        }

        public int getSimulation() {
                return simulation;
        }

        public void setSimulation(int simulation) {
                this.simulation = simulation;
        }

        /**
         * Although it has an is prefix, this getter returns the stored int unchanged rather than a
         * boolean.
         */
        public int isBaiduSwitch() {
                return baiduSwitch;
        }

        public void setBaiduSwitch(int baiduSwitch) {
                this.baiduSwitch = baiduSwitch;
        }
}
