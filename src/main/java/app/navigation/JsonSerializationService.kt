package app.navigation

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The JSON service that ARouter hands to the route injectors (they ask it for SerializationService):
 * object extras as Gson JSON.
 */
@Route(path = "/app/JsonSerializationService")
class JsonSerializationService : SerializationService {
    private val gson = Gson()

    override fun init(context: Context?) {}

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    @Deprecated("ARouter reads objects through parseObject")
    override fun <T> json2Object(input: String?, clazz: Class<T>?): T = gson.fromJson(input, clazz)

    override fun <T> parseObject(input: String?, clazz: Type?): T = gson.fromJson(input, clazz)
}
