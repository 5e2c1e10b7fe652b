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
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.chat.AppState
import app.chat.RegisterUi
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

/**
 * The registration form. [onLookupInvite] checks an invite code or link as it is typed (the
 * company it names is shown); [onSubmit] gets (username, email, real name, invite code, password);
 * [onClose] goes back to the login form.
 */
@Composable
fun RegisterScreen(
    state: RegisterUi,
    onLookupInvite: (String) -> Unit,
    onSubmit: (String, String, String, String, String) -> Unit,
    onClose: () -> Unit,
) {
    val palette = ThemeDefaults.LocalColors.current as EdaPalette
    var username by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }
    var realName by remember { mutableStateOf("") }
    var invite by remember { mutableStateOf(state.inviteToken) }
    var password by remember { mutableStateOf("") }
    Column(
        Modifier.fillMaxSize().background(Color(palette.bg)).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text("注册账号", color = Color(palette.text), fontSize = 24.sp, fontWeight = FontWeight.SemiBold)
        val fieldModifier = Modifier.fillMaxWidth().widthIn(max = 420.dp)
        @Composable
        fun field(value: String, label: String, secret: Boolean = false, onChange: (String) -> Unit) =
            OutlinedTextField(
                value, onChange, fieldModifier, label = { Text(label) }, singleLine = true,
                visualTransformation = if (secret) PasswordVisualTransformation() else VisualTransformation.None,
            )
        field(username, "用户名") { username = it }
        field(email, "邮箱") { email = it }
        field(realName, "真实姓名") { realName = it }
        if (state.options.inviteRequired || state.inviteToken.isNotEmpty() || invite.isNotEmpty()) {
            field(invite, "邀请码或邀请链接") { invite = it; onLookupInvite(it) }
        }
        state.companyName?.let { Text("加入：$it", color = Color(palette.text2), fontSize = 13.sp) }
        field(password, "密码", secret = true) { password = it }
        state.error?.let { Text(it, color = Color(palette.err), fontSize = 13.sp) }
        state.success?.let { Text(it, color = Color(palette.ok), fontSize = 13.sp) }
        Button(
            { onSubmit(username, email, realName, invite, password) }, fieldModifier, enabled = !state.busy,
            colors = ButtonDefaults.buttonColors(containerColor = Color(palette.accent)),
        ) {
            Text(if (state.busy) "正在提交…" else "注册")
        }
        TextButton(onClose) { Text("返回登录", color = Color(palette.accent)) }
    }
}
