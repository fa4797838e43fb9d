package com.quavofen.jumbleword.repositories.deserializer

import com.quavofen.jumbleword.models.User
import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class UserDeserializer : JsonDeserializer<User> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): User {
        val jsonObject = json.asJsonObject

        // A fresh Gson parses the plain fields so this deserializer is not re-entered for User
        // through the context. isCodeVerified is left out of that parse, since a boolean there
        // would fail it, and is read below.
        val user: User = Gson().fromJson(jsonObject.deepCopy().apply { remove("isCodeVerified") }, User::class.java)

        // isCodeVerified may arrive as a boolean (true/false become 1/0) or a number; any other
        // shape becomes null. If the key is absent, the plain parse result stays.
        if (jsonObject.has("isCodeVerified")) {
            val isCodeVerifiedElement = jsonObject.get("isCodeVerified")
            user.isCodeVerified = when {
                isCodeVerifiedElement.isJsonPrimitive && isCodeVerifiedElement.asJsonPrimitive.isBoolean ->
                    if (isCodeVerifiedElement.asBoolean) 1 else 0

                isCodeVerifiedElement.isJsonPrimitive && isCodeVerifiedElement.asJsonPrimitive.isNumber ->
                    isCodeVerifiedElement.asInt

                else -> null
            }
        }

        return user
    }
}
