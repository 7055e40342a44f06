/*
 * Runs every team request with the access token from the fixed shared preferences and posts each
 * outcome to a LiveData that the screens observe. The team list is paged through the offset that
 * the view model keeps. doInitLoad and doRefresh reset it from the first page, and doLoadMore
 * continues from it. Logo changes are chained requests: uploadLogo produces a url, and the create
 * or update call waits for it through flatMap. Member actions share one helper, post, which writes
 * a success or failure into the LiveData belonging to that action.
 */
package com.ralrivo.zl.match.vm

import androidx.lifecycle.MutableLiveData
import com.ralrivo.zl.base.model.MultipleItem
import com.ralrivo.zl.base.model.TeamBean
import com.ralrivo.zl.base.model.TeamBodyBean
import com.ralrivo.zl.base.model.TeamInfoBean
import com.ralrivo.zl.base.model.TeamPlayerBean
import com.ralrivo.zl.base.model.TeamPlayerInfoBean
import com.ralrivo.zl.framwork.http.model.VModel
import com.ralrivo.zl.framwork.base.vm.BaseListVm
import com.ralrivo.zl.framwork.http.ApiException
import com.ralrivo.zl.framwork.http.DataStatus
import com.ralrivo.zl.framwork.http.LoadEmptyStatus
import com.ralrivo.zl.framwork.http.LoadEndStatus
import com.ralrivo.zl.framwork.http.LoadFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreEndStatus
import com.ralrivo.zl.framwork.http.LoadMoreFailStatus
import com.ralrivo.zl.framwork.http.LoadMoreSuccessStatus
import com.ralrivo.zl.framwork.http.LoadSuccessStatus
import com.ralrivo.zl.framwork.http.RefreshEmptyStatus
import com.ralrivo.zl.framwork.http.RefreshEndStatus
import com.ralrivo.zl.framwork.http.RefreshFailStatus
import com.ralrivo.zl.framwork.http.RefreshSuccessStatus
import com.ralrivo.zl.framwork.http.model.DataEntity
import com.ralrivo.zl.framwork.http.model.DataListEntity
import com.ralrivo.zl.framwork.http.v2.ApiResponse
import com.ralrivo.zl.framwork.http.v2.DataCase
import com.ralrivo.zl.framwork.http.v2.FailCase
import com.ralrivo.zl.framwork.http.v2.SuccessCase
import com.ralrivo.zl.framwork.utils.sp.SPFactory
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Response
import com.ralrivo.zl.match.repository.MatchModel
import java.io.File
import java.net.URLEncoder

/**
 * The user's teams (warbands) of one game and the management of one team: create, rename, load
 * info and members, co-captains, remove members, leave and disband.
 */
class MatchTeamManageVM : BaseListVm() {

    /** My teams of a game; Load, Refresh and LoadMore statuses as the list screens page them. */
    val list = MutableLiveData<DataStatus<List<TeamBean>>>()
    /** Create or update of a team. */
    val mCase = MutableLiveData<DataCase<TeamBodyBean>>()
    /** One team's info: Load statuses from getTeamInfo, Refresh statuses from refreshTeamInfo. */
    val info = MutableLiveData<DataStatus<TeamInfoBean>>()
    /** A member's profile: the tapped row (avatar, name) and the player's bound game data. */
    val mPlayinfo = MutableLiveData<DataCase<Pair<TeamPlayerBean, TeamPlayerInfoBean>>>()
    /**
     * Each member action has its own LiveData, filled by post, so a screen can observe one action
     * without seeing the others.
     */
    val setCoCaptain = MutableLiveData<DataCase<Any>>()
    val cancelCoCaptain = MutableLiveData<DataCase<Any>>()
    val removePlayer = MutableLiveData<DataCase<Any>>()
    val leaveTeam = MutableLiveData<DataCase<Any>>()
    val disabandTeam = MutableLiveData<DataCase<Any>>()

    /**
     * Read again on every request, so a token saved later is picked up. It is "" when none is
     * stored.
     */
    private fun token(): String = SPFactory.getFixSp().getString("user_access_token", "")

    /**
     * Builds one page request: limit comes from the base list view model, and offset is the row
     * count to skip.
     */
    private fun teamListRequest(game_id: String, offset: Int): Observable<Response<DataListEntity<TeamBean>>> {
        val map = mutableMapOf<String, Any>()
        map["game_id"] = game_id
        map["limit"] = limit
        map["offset"] = offset
        return MatchModel.getMyTeamList(token(), map)
    }

    /**
     * An empty or null first page posts LoadEmptyStatus. Otherwise offset becomes the page size
     * and is compared with paging.total. With limit 10 and total 25, 10 < 25 gives
     * LoadSuccessStatus. A missing paging counts as total 0 and gives LoadEndStatus.
     */
    fun doInitLoad(game_id: String) {
        teamListRequest(game_id, 0).subscribeWith(object : ApiResponse<DataListEntity<TeamBean>>() {
            override fun onSuccess(t: DataListEntity<TeamBean>?) {
                val teams = t?.data?.takeIf { it.isNotEmpty() }
                if (teams == null) {
                    list.value = LoadEmptyStatus()
                    return
                }
                // doLoadMore continues from this value.
                offset = teams.size
                list.value = if (offset < (t?.paging?.total ?: 0)) LoadSuccessStatus(teams.toMutableList())
                else LoadEndStatus(teams.toMutableList())
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadFailStatus(throwable.msg)
            }
        }).let { addSubscription(it) }
    }

    /**
     * Same paging rules as doInitLoad but with Refresh statuses. A failure posts RefreshFailStatus
     * without the message.
     */
    fun doRefresh(game_id: String) {
        teamListRequest(game_id, 0).subscribeWith(object : ApiResponse<DataListEntity<TeamBean>>() {
            override fun onSuccess(t: DataListEntity<TeamBean>?) {
                val teams = t?.data?.takeIf { it.isNotEmpty() }
                if (teams == null) {
                    list.value = RefreshEmptyStatus()
                    return
                }
                offset = teams.size
                list.value = if (offset < (t?.paging?.total ?: 0)) RefreshSuccessStatus(teams.toMutableList())
                else RefreshEndStatus(teams.toMutableList())
            }

            override fun onFail(throwable: ApiException) {
                list.value = RefreshFailStatus()
            }
        }).let { addSubscription(it) }
    }

    /**
     * Requests from the current offset and then advances it. With offset 20 and a page of 5 rows
     * against total 25, offset becomes 25, which is not below 25, so LoadMoreEndStatus is posted.
     * An empty or null page also ends paging.
     */
    fun doLoadMore(game_id: String) {
        teamListRequest(game_id, offset).subscribeWith(object : ApiResponse<DataListEntity<TeamBean>>() {
            override fun onSuccess(t: DataListEntity<TeamBean>?) {
                val teams = t?.data ?: emptyList()
                offset += teams.size
                list.value = if (teams.isNotEmpty() && offset < (t?.paging?.total ?: 0)) LoadMoreSuccessStatus(teams.toMutableList())
                else LoadMoreEndStatus(teams.toMutableList())
            }

            override fun onFail(throwable: ApiException) {
                list.value = LoadMoreFailStatus(throwable.msg)
            }
        }).let { addSubscription(it) }
    }

    /** Creates a team whose logo is already uploaded (url). */
    fun createTeamInfo(game_id: String, name: String, url: String) {
        // Observable.just skips the upload and hands the given url straight to createTeam.
        createTeam(Observable.just(url), game_id, name)
    }

    /** Uploads the picked logo (item.path) first, then creates the team with its url. */
    fun createTeamInfo(game_id: String, name: String, item: MultipleItem) {
        // A null path becomes "" before the upload.
        createTeam(uploadLogo(item.path ?: ""), game_id, name)
    }

    /**
     * Sends the file as the "file" part, with its name URL-encoded and typed as octet-stream,
     * together with a "path" part of "/organize/team". A response without data.url throws
     * IllegalStateException carrying the HTTP message, which ends the chain with an error instead
     * of a url.
     */
    private fun uploadLogo(path: String): Observable<String> {
        val file = File(path)
        val filePart = MultipartBody.Part.createFormData("file", URLEncoder.encode(file.name, "UTF-8"),
                file.asRequestBody("application/octet-stream".toMediaTypeOrNull()))
        val pathPart = MultipartBody.Part.createFormData("path", "/organize/team")
        return MatchModel.uploadImg(token(), pathPart, filePart).map { response ->
            response.body()?.data?.url ?: throw IllegalStateException(response.message())
        }
    }

    /**
     * flatMap starts the create request only after the logo url has been emitted. The server's
     * returned team goes into SuccessCase.
     */
    private fun createTeam(logo: Observable<String>, game_id: String, name: String) {
        logo.flatMap { url -> MatchModel.createTeam(token(), TeamBodyBean(game_id = game_id, name = name, logo = url)) }
                .subscribeWith(object : ApiResponse<DataEntity<TeamBodyBean>>() {
                    override fun onSuccess(t: DataEntity<TeamBodyBean>?) {
                        mCase.value = SuccessCase(t?.data)
                    }

                    override fun onFail(throwable: ApiException) {
                        mCase.value = FailCase(throwable.msg)
                    }
                }).let { addSubscription(it) }
    }

    /** Renames (name) or re-logos (logo) a team; an empty value is not sent. */
    fun updateTeamInfo(warband_id: String, name: String, logo: String) {
        // On success mCase receives this request body rather than anything from the server, so
        // fields not sent are null in it.
        val body = TeamBodyBean(id = warband_id, name = name.ifEmpty { null }, logo = logo.ifEmpty { null })
        MatchModel.updateTeam(token(), body).subscribeWith(object : ApiResponse<VModel>() {
            override fun onSuccess(t: VModel?) {
                mCase.value = SuccessCase(body)
            }

            override fun onFail(throwable: ApiException) {
                mCase.value = FailCase(throwable.msg)
            }
        }).let { addSubscription(it) }
    }

    /** Uploads a new logo picked from the device (item.path), then sets it as the team's logo. */
    fun updateTeamLogo(warband_id: String, item: MultipleItem) = upLoadImage(warband_id, "", item.path ?: "")

    /** The manage screen's logo pick: uploads the file at path, then sets it (and name, if given) on the team. */
    fun upLoadImage(warband_id: String, name: String, path: String) {
        // Uploads first, then updates with the url, pairing the url with the update response. A
        // non-2xx update posts FailCase with the HTTP message. Upload errors, including a missing
        // url, arrive in the error lambda as FailCase(it.message). A success carries only the id
        // and the url, not the name.
        uploadLogo(path).flatMap { url ->
            MatchModel.updateTeam(token(), TeamBodyBean(id = warband_id, name = name.ifEmpty { null }, logo = url)).map { Pair(url, it) }
        }.subscribe({ (url, response) ->
            mCase.value = if (response.isSuccessful) SuccessCase(TeamBodyBean(id = warband_id, logo = url)) else FailCase(response.message())
        }, { mCase.value = FailCase(it.message) }).let { addSubscription(it) }
    }

    fun getTeamInfo(warband_id: String, game_id: String) {
        MatchModel.getMyTeamInfo(token(), warband_id, game_id).subscribeWith(object : ApiResponse<DataEntity<TeamInfoBean>>() {
            override fun onSuccess(t: DataEntity<TeamInfoBean>?) {
                // A success without data is posted as LoadFailStatus(""), so observers of
                // LoadSuccessStatus always get data.
                info.value = t?.data?.let { LoadSuccessStatus(it) } ?: LoadFailStatus("")
            }

            override fun onFail(throwable: ApiException) {
                info.value = LoadFailStatus(throwable.msg)
            }
        }).let { addSubscription(it) }
    }

    fun refreshTeamInfo(warband_id: String, game_id: String) {
        MatchModel.getMyTeamInfo(token(), warband_id, game_id).subscribeWith(object : ApiResponse<DataEntity<TeamInfoBean>>() {
            override fun onSuccess(t: DataEntity<TeamInfoBean>?) {
                // Null data and failures both become RefreshFailStatus, which carries no message.
                info.value = t?.data?.let { RefreshSuccessStatus(it) } ?: RefreshFailStatus()
            }

            override fun onFail(throwable: ApiException) {
                info.value = RefreshFailStatus()
            }
        }).let { addSubscription(it) }
    }

    fun getTeamPlayerInfo(game_id: String, warband_id: String, user_id: String, item: TeamPlayerBean) {
        MatchModel.getMyTeamPlayerInfo(token(), game_id, warband_id, user_id).subscribeWith(object : ApiResponse<DataEntity<TeamPlayerInfoBean>>() {
            override fun onSuccess(t: DataEntity<TeamPlayerInfoBean>?) {
                // Pairs the tapped row with the fetched profile so the screen has both. Null data
                // posts FailCase("").
                mPlayinfo.value = t?.data?.let { SuccessCase(Pair(item, it)) } ?: FailCase("")
            }

            override fun onFail(throwable: ApiException) {
                mPlayinfo.value = FailCase(throwable.msg)
            }
        }).let { addSubscription(it) }
    }

    /**
     * A success posts an empty SuccessCase, so observers learn only that the action succeeded.
     */
    private fun post(request: Observable<Response<VModel>>, target: MutableLiveData<DataCase<Any>>) {
        request.subscribeWith(object : ApiResponse<VModel>() {
            override fun onSuccess(t: VModel?) {
                target.value = SuccessCase()
            }

            override fun onFail(throwable: ApiException) {
                target.value = FailCase(throwable.msg)
            }
        }).let { addSubscription(it) }
    }

    fun setCoCaptain(warband_id: String, user_id: String) {
        // The member goes in the request body under user_id. The same form is used by
        // cancelCoCaptain and removePlayer.
        post(MatchModel.setCoCaptain(token(), warband_id, mapOf("user_id" to user_id)), setCoCaptain)
    }

    fun cancelCoCaptain(warband_id: String, user_id: String) {
        post(MatchModel.cancelCoCaptain(token(), warband_id, mapOf("user_id" to user_id)), cancelCoCaptain)
    }

    fun removePlayer(warband_id: String, user_id: String) {
        post(MatchModel.removePlayer(token(), warband_id, mapOf("user_id" to user_id)), removePlayer)
    }

    /** The server first checks that the user may leave (e.g. not on a running tournament roster). */
    fun leaveTeam(warband_id: String) {
        // Two requests in order: the leave request is sent only after the check succeeds. A failed
        // check is posted to leaveTeam directly, and no leave request is made.
        MatchModel.checkLeaveTeam(token(), warband_id).subscribeWith(object : ApiResponse<Any>() {
            override fun onSuccess(t: Any?) {
                post(MatchModel.leaveTeam(token(), warband_id), leaveTeam)
            }

            override fun onFail(throwable: ApiException) {
                leaveTeam.value = FailCase(throwable.msg)
            }
        }).let { addSubscription(it) }
    }

    /**
     * One request through post. The outcome goes to disabandTeam.
     */
    fun disabandTeam(warband_id: String) {
        post(MatchModel.disabandTeam(token(), warband_id), disabandTeam)
    }
}
