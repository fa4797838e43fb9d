/*
 * Forwards each call to the API service held by ApiClient and returns that service's Observable
 * unchanged, so callers choose threads and subscribe. Callers reach the repository through
 * getInstance, which keeps one cached instance. The login and avatar methods first set deviceType
 * on the model passed in, which changes the caller's object before the request is built.
 */
package com.quavofen.jumbleword.repositories

import com.quavofen.jumbleword.apimodels.response.HomeEventTrackingResponse
import com.quavofen.jumbleword.models.GetStudentFromSchoolResponse
import com.quavofen.jumbleword.models.PlayCountResponse
import com.quavofen.jumbleword.models.RequestModel
import com.quavofen.jumbleword.models.ResponseModel
import com.quavofen.jumbleword.retrofits.ApiClient

import io.reactivex.Observable

class CustomerRepository private constructor() {
    //home data
    fun callToGetHomeData(requestModel: RequestModel): Observable<ResponseModel> {
        // The instance!! assertion throws a NullPointerException if ApiClient has no service set
        // up. Every method here depends on that being ready.
        return ApiClient.getApiClient().instance!!
            .callToGetHomeData(requestModel)
    }

    fun callToLogin(requestModel: RequestModel): Observable<ResponseModel> {
        // Sets deviceType on the caller's own model, so it goes out with the login body and stays
        // set after the call.
        requestModel.deviceType = "android"
        return ApiClient.getApiClient().instance!!.callToLogin(requestModel)

    }

    fun callToGetAvatar(requestModel: RequestModel): Observable<ResponseModel> {
        requestModel.deviceType = "android"
        return ApiClient.getApiClient().instance!!.callToGetAvatar()
    }
    fun callToChangeAvatar(requestModel:RequestModel):Observable<ResponseModel>{
        return ApiClient.getApiClient().instance!!.callToChangeAvatar(requestModel)
    }


    fun callToAddCollectable(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().instance!!.callToAddCollectable(requestModel)

    }
    fun callToLoginTeacher(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().instance!!.callToLoginTeacher(requestModel)
    }
    fun callToapproveContent(requestModel: RequestModel): Observable<ResponseModel> {
        return ApiClient.getApiClient().instance!!.callToapproveContent(requestModel)

    }
    fun callApiToGetTeacherPlayedCounts(request: RequestModel): Observable<PlayCountResponse> {
        // Sends only the userid field. The other fields of the model are not used by this
        // endpoint.
        return ApiClient.getApiClient().instance!!.callApiToGetTeacherPlayedCounts(request.userid)
    }
    fun callApplyEventApi(req:RequestModel):Observable<ResponseModel>{
        return ApiClient.getApiClient().instance!!.callApplyEventApi(req)
    }

    /**
     * Email and id are nullable and are handed straight to the service without checks.
     */
    fun callGetTeachersSchool(email:String?):Observable<ResponseModel>{
        return ApiClient.getApiClient().instance!!.callGetTeachersSchool(email)
    }

    fun callGetStudentsFromSchool(id:String?):Observable<GetStudentFromSchoolResponse>{
        return ApiClient.getApiClient().instance!!.callGetStudentsFromSchool(id)
    }

    fun callHomeEventTracking(userId:String):Observable<HomeEventTrackingResponse>{
        return ApiClient.getApiClient().instance!!.homeEventTracking(userId)
    }
    companion object {
        /**
         * Cached repository. The private constructor leaves getInstance as the way outside code
         * gets an instance.
         */
        private var INSTANCE: CustomerRepository? = null

        /**
         * Creates the instance on first use while holding the class lock, then keeps returning the
         * cached object.
         */
        fun getInstance(): CustomerRepository {
            if (INSTANCE == null) {
                synchronized(CustomerRepository::class.java) {
                    INSTANCE = CustomerRepository()
                }
            }
            return INSTANCE!!
        }
    }
}
