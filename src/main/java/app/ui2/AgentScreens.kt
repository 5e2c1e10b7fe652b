@file:JvmName("AgentScreens")

package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.AppState
import app.ui3.EdaPalette
import app.ui3.ThemeDefaults

// The screens that MainContent2 and the pages route to (the composables their callers name).

/**
 * The login form: account and password, "remember me", the error or notice of the last attempt,
 * and the way to registration. [onLogin] gets (account, password, remember); typing after an
 * error clears it through [onClearError]. [tertiary] and [enabled] are passed by the one caller as
 * null and false.
 */
@Composable
fun showLoginScreen(
    state: AppState,
    onLogin: (String, String, Boolean) -> Unit,
    tertiary: ((String) -> Unit)?,
    onRegister: () -> Unit,
    onClearError: () -> Unit,
    enabled: Boolean,
) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    var account by remember { mutableStateOf("") }
    var password by remember { mutableStateOf("") }
    var remember by remember { mutableStateOf(state.rememberMe) }
    val edit = { _: String -> if (state.loginError != null) onClearError() }
    val canSubmit = !state.loggingIn && account.isNotBlank() && password.isNotEmpty()
    Column(
        Modifier.fillMaxSize().background(Color(palette.bg)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("EdaClaw", color = Color(palette.text), fontSize = 28.sp, fontWeight = FontWeight.SemiBold)
        Text("登录你的账号", color = Color(palette.text2), fontSize = 14.sp)
        val fieldModifier = Modifier.fillMaxWidth().widthIn(max = 420.dp)
        OutlinedTextField(
            account, { account = it; edit(it) }, fieldModifier,
            label = { Text("账号") }, singleLine = true,
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
        )
        OutlinedTextField(
            password, { password = it; edit(it) }, fieldModifier,
            label = { Text("密码") }, singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        )
        Row(fieldModifier, verticalAlignment = Alignment.CenterVertically) {
            Checkbox(remember, { remember = it })
            Text("记住登录", color = Color(palette.text2), fontSize = 14.sp)
        }
        state.loginError?.let { Text(it, color = Color(palette.err), fontSize = 13.sp) }
        state.loginNotice?.let { Text(it, color = Color(palette.text3), fontSize = 13.sp) }
        Button(
            { onLogin(account.trim(), password, remember) }, fieldModifier, enabled = canSubmit,
            colors = ButtonDefaults.buttonColors(containerColor = Color(palette.accent)),
        ) {
            Text(if (state.loggingIn) "正在登录…" else "登录")
        }
        TextButton(onRegister) { Text("注册账号", color = Color(palette.accent)) }
    }
}
