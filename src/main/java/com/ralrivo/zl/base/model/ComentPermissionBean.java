/*
 * Whether the user may comment, plus a list of permission names; the flag and the list are set
 * separately, and nothing here keeps them in step.
 */
package com.ralrivo.zl.base.model;

import java.util.List;

public class ComentPermissionBean {
    private boolean has_permission;
    private List<String> permissions;

    public boolean isHas_permission() {
        return has_permission;
    }

    public void setHas_permission(boolean has_permission) {
        this.has_permission = has_permission;
    }

    public List<String> getPermissions() {
        return permissions;
    }

    public void setPermissions(List<String> permissions) {
        this.permissions = permissions;
    }

}
