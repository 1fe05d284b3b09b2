/*
 * Declares one Retrofit multipart POST that sends a file together with its form fields to an
 * address the caller supplies, wrapping the reply in a Result.
 */
package app.intercom

import okhttp3.MultipartBody
import result.Result
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface FileUploadApi {
    @Multipart
    @POST
    suspend fun uploadFile(
        @Url url: String,
        @Part key: MultipartBody.Part,
        @Part acl: MultipartBody.Part,
        @Part contentType: MultipartBody.Part,
        @Part accessKey: MultipartBody.Part,
        @Part policy: MultipartBody.Part,
        @Part signature: MultipartBody.Part,
        @Part successActionStatus: MultipartBody.Part,
        @Part metadata: MultipartBody.Part,
        @Part filePart: MultipartBody.Part,
    ): Result<Unit>
}
