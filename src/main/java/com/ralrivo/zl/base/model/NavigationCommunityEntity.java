/*
 * Holds the tabs of a navigation bar. The outer entity is not Parcelable, but each TabsBean is,
 * together with its nested CornerBean and ContentBean, so a single tab can be put in a Bundle.
 * Each Parcelable here pairs a protected Parcel constructor with a writeToParcel in matching
 * order, and nested objects are written with writeParcelable and read back with readParcelable and
 * the matching class loader.
 */
package com.ralrivo.zl.base.model;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class NavigationCommunityEntity {
    private List<TabsBean> tabs;

    public List<TabsBean> getTabs() {
        return tabs;
    }

    public void setTabs(List<TabsBean> tabs) {
        this.tabs = tabs;
    }

    /**
     * One tab: id, title, icon, two LinkBean links and a CornerBean; because link and link_v2 go
     * through writeParcelable, LinkBean must itself be Parcelable.
     */
    public static class TabsBean implements Parcelable {
        private String tab_id;
        private String title;
        private String icon;
        private LinkBean link;
        private LinkBean link_v2;
        private CornerBean corner;

        public String getTab_id() {
            return tab_id;
        }

        public void setTab_id(String tab_id) {
            this.tab_id = tab_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public LinkBean getLink() {
            return link;
        }

        public void setLink(LinkBean link) {
            this.link = link;
        }

        public LinkBean getLink_v2() {
            return link_v2;
        }

        public void setLink_v2(LinkBean link_v2) {
            this.link_v2 = link_v2;
        }

        public CornerBean getCorner() {
            return corner;
        }

        public void setCorner(CornerBean corner) {
            this.corner = corner;
        }

        public TabsBean() {
        }

        /**
         * Three Strings, then three nested Parcelables, in the order writeToParcel writes them;
         * reordering one side alone makes later reads fail or mix up fields.
         */
        protected TabsBean(Parcel in) {
            this.tab_id = in.readString();
            this.title = in.readString();
            this.icon = in.readString();
            // A null link written by writeParcelable comes back as null here; passing the LinkBean
            // class loader lets the Parcel find the app class, which the framework default loader
            // may not.
            this.link = in.readParcelable(LinkBean.class.getClassLoader());
            this.link_v2 = in.readParcelable(LinkBean.class.getClassLoader());
            this.corner = in.readParcelable(CornerBean.class.getClassLoader());
        }

        @Override
        public int describeContents() {
            // describeContents returns 0 in each class of this file, since none of them holds a
            // file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.tab_id);
            dest.writeString(this.title);
            dest.writeString(this.icon);
            // The caller's flags are passed down unchanged to each nested writeToParcel.
            dest.writeParcelable(this.link, flags);
            dest.writeParcelable(this.link_v2, flags);
            dest.writeParcelable(this.corner, flags);
        }

        /**
         * CREATOR is the static field the platform looks up to rebuild a TabsBean, here through
         * the protected constructor.
         */
        public static final Parcelable.Creator<TabsBean> CREATOR = new Parcelable.Creator<TabsBean>() {
            @Override
            public TabsBean createFromParcel(Parcel source) {
                return new TabsBean(source);
            }

            @Override
            public TabsBean[] newArray(int size) {
                return new TabsBean[size];
            }
        };

        /**
         * Wraps one ContentBean and parcels it the same way a tab parcels its links, so a null
         * content stays null after the trip.
         */
        public static class CornerBean implements Parcelable {
            private ContentBean content;

            public ContentBean getContent() {
                return content;
            }

            public void setContent(ContentBean content) {
                this.content = content;
            }

            public CornerBean() {
            }

            protected CornerBean(Parcel in) {
                this.content = in.readParcelable(ContentBean.class.getClassLoader());
            }

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeParcelable(this.content, flags);
            }

            public static final Parcelable.Creator<CornerBean> CREATOR = new Parcelable.Creator<CornerBean>() {
                @Override
                public CornerBean createFromParcel(Parcel source) {
                    return new CornerBean(source);
                }

                @Override
                public CornerBean[] newArray(int size) {
                    return new CornerBean[size];
                }
            };

            /**
             * Innermost level: one word String, parceled on its own so CornerBean can nest it with
             * writeParcelable.
             */
            public static class ContentBean implements Parcelable {
                private String word;

                public String getWord() {
                    return word;
                }

                public void setWord(String word) {
                    this.word = word;
                }

                public ContentBean() {
                }

                protected ContentBean(Parcel in) {
                    this.word = in.readString();
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeString(this.word);
                }

                public static final Parcelable.Creator<ContentBean> CREATOR = new Parcelable.Creator<ContentBean>() {
                    @Override
                    public ContentBean createFromParcel(Parcel source) {
                        return new ContentBean(source);
                    }

                    @Override
                    public ContentBean[] newArray(int size) {
                        return new ContentBean[size];
                    }
                };
            }
        }
    }
}
