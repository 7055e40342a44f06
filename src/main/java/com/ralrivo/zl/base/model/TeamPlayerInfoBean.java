package com.ralrivo.zl.base.model;

import java.util.List;

/** A team member's bound game data: label/value rows shown in the member dialog. */
public class TeamPlayerInfoBean {
    public List<PlayerInfoBean> bind_info;
}
