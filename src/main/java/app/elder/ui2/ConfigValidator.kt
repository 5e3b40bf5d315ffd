/*
 * Checks the server form's text states in a fixed order and writes the first failing message, or
 * an empty string, to error. Only when error is empty does it pass onSave a copy of config holding
 * the form's values, together with the family id.
 */
package app.elder.ui2

import androidx.compose.runtime.MutableState
import com.ralvofen.waipo.service.MqttConnectionConfig

class ConfigValidator(
    val onSave: ServerConfigScreen,
    val config: MqttConnectionConfig,
    val portText: MutableState<String>,
    val serviceName: MutableState<String>,
    val host: MutableState<String>,
    val familyId: MutableState<String>,
    val error: MutableState<String>,
    val protocol: MutableState<String>,
    val path: MutableState<String>,
    val username: MutableState<String>,
    val password: MutableState<String>,
) : () -> Unit {

    override fun invoke() {
        val port = portText.value.toIntOrNull()

        // The first matching branch wins. For example, a blank name hides a bad port, and the port
        // texts "0", "70000" and "abc" all fail the range check.
        val validationError =
            when {
                serviceName.value.isBlank() -> "请填写服务名称"

                host.value.isBlank() -> "请填写有效的域名或 IP 地址"

                host.value
                    .any { it.isWhitespace() } ||
                    "://" in host.value ||
                    '/' in host.value -> "请填写有效的域名或 IP 地址"

                port == null || port !in 1..65535 -> "端口必须在 1–65535 之间"

                // 家庭标识可以留空。
                familyId.value.isNotBlank() &&
                    !Regex("[\\p{L}\\p{N}_-]{1,40}").matches(familyId.value) -> {
                    "家庭标识只能包含文字、数字、下划线和短横线"
                }

                else -> ""
            }

        error.value = validationError
        if (error.value.isEmpty()) {
            // port!! cannot throw here, because an empty error means the range check passed with a
            // non-null port.
            onSave.invoke(
                config.copy(
                    name = serviceName.value.trim(),
                    protocol = protocol.value,
                    host = host.value.trim(),
                    port = port!!,
                    path = path.value,
                    username = username.value,
                    password = password.value,
                ),
                familyId.value,
            )
        }
    }
}
