/*
 * Only holds the activity, which the play and share listeners reach through their outer field.
 */
package com.ralrivo.zl.match.crvideo

class OnInitViewItemClickListener(val activity: MatchCRVideoActivity) {

}
