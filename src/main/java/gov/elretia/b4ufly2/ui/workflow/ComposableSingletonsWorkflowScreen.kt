/*
 * Holds the prebuilt composable lambdas for the workflow screen: labels for a next button and a
 * close button, the body of the finished-workflow panel, a padded body that hosts that panel, and
 * back and next navigation rows. Each lambda is a val of a Kotlin object, so it is created once,
 * the first time the object is used, and the same instance is reused on every recomposition.
 * `lambda-4` passes `lambda-3` to WorkflowWrapper, so edits to the panel body appear wherever
 * `lambda-4` is used.
 */
package gov.elretia.b4ufly2.ui.workflow

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import gov.elretia.b4ufly2.R
import gov.elretia.b4ufly2.ui.theme.Black900
import gov.elretia.b4ufly2.ui.theme.Blue400

import java.util.Locale

@Suppress("ktlint:standard:function-naming")
object ComposableSingletonsWorkflowScreen {
    /**
     * Next-button label; the explicit 25.sp size and Medium weight take precedence over the same
     * attributes in the h5 style, while the rest of h5 still applies.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit =
        {
            Text(
                text = stringResource(id = R.string.next),
                fontSize = 25.sp,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.h5,
            )
        }
    /**
     * Close-button label, uppercased with Locale.ROOT so the result does not depend on the device
     * language's casing rules, such as Turkish dotted and dotless i.
     */
    internal val `lambda-2`: @Composable RowScope.() -> Unit =
        {
            Text(
                text =
                    stringResource(id = R.string.close).uppercase(
                        Locale.ROOT,
                    ),
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                style = MaterialTheme.typography.h5,
            )
        }
    /**
     * Emits its children one after another with no layout of its own, so the caller's container
     * decides how they stack. The order is spacer, logo, completion title, divider, header image,
     * heading, then the body text dimmed to half opacity. In the body, the bold span starts at the
     * first index of "Note:" and runs five characters: if the label starts at index 40, characters
     * 40 to 44 are bold and index 45 is not. Only the first occurrence is bolded.
     */
    internal val `lambda-3`: @Composable () -> Unit =
        {
            Spacer(
                modifier = Modifier.padding(2.dp),
            )
            Image(
                painter = painterResource(id = R.drawable.ic_b4ufly_circle),
                contentDescription = "B4UFLY",
                modifier = Modifier
                    .size(size = 180.dp)
                    .padding(all = 16.dp),
            )
            Text(
                text =
                    stringResource(
                        id = R.string.pre_flight_workflow_complete,
                    ).uppercase(
                        Locale.ROOT,
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 30.dp,
                            top = 16.dp,
                            end = 30.dp,
                            bottom = 0.dp,
                        ),
                color = Blue400,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.h6,
            )
            Image(
                painter = painterResource(id = R.drawable.ic_divider_workflow_complete),
                contentDescription = "",
            )
            Image(
                painter = painterResource(id = R.drawable.ic_notify_and_fly_header),
                contentDescription = "",
                modifier = Modifier.size(width = 150.dp, height = 88.dp),
            )
            Text(
                text =
                    stringResource(
                        id = R.string.notify_and_fly,
                    ).uppercase(
                        Locale.ROOT,
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 30.dp,
                            end = 30.dp,
                        ),
                color = Black900,
                textAlign = TextAlign.Center,
                style =
                    MaterialTheme.typography.h6.copy(
                        fontSize = 28.sp,
                        fontWeight = FontWeight.SemiBold,
                    ),
            )
            val completeTextString = stringResource(R.string.pre_flight_workflow_complete_text)
            Text(
                // The "Note:" label inside the text is shown in bold
                text =
                    AnnotatedString(
                        completeTextString,
                        listOf(
                            AnnotatedString.Range(
                                SpanStyle(fontWeight = FontWeight.Bold),
                                completeTextString.indexOf("Note:"),
                                completeTextString.indexOf("Note:") + 5,
                            ),
                        ),
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            start = 30.dp,
                            end = 30.dp,
                        ).alpha(0.5f),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1.copy(lineHeight = 18.sp),
            )
        }
    /**
     * Content slot that receives PaddingValues from its caller and applies them as padding, so the
     * panel stays inside the space the caller sets aside. `lambda-3` is read when this lambda
     * runs, not when it is built, so the order of the two declarations does not matter.
     */
    internal val `lambda-4`: @Composable (PaddingValues) -> Unit =
        { innerPadding: PaddingValues ->
            WorkflowWrapper(
                Modifier.padding(innerPadding),
                `lambda-3`,
            )
        }
    /**
     * Back row; fillMaxWidth gives Arrangement.Start a full-width row to work in, which keeps the
     * arrow and label at the leading edge.
     */
    internal val `lambda-5`: @Composable RowScope.() -> Unit =
        {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The 2.dp top padding moves the arrow down slightly to line it up with the text
                // baseline, and the end padding keeps it apart from the label.
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowLeft,
                    contentDescription = stringResource(R.string.back),
                    modifier = Modifier.padding(top = 2.dp, end = 8.dp),
                )
                // Reuses the same back string as the icon's content description, uppercased with
                // Locale.ROOT.
                Text(
                    text = stringResource(R.string.back).uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.button,
                )
            }
        }
    /**
     * Mirror of the back row: Arrangement.End over the full width pushes the label and arrow to
     * the trailing edge.
     */
    internal val `lambda-6`: @Composable RowScope.() -> Unit =
        {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The label comes before the icon here, so the arrow points outward from the text.
                Text(
                    text = stringResource(R.string.next).uppercase(Locale.ROOT),
                    style = MaterialTheme.typography.button,
                )
                // The start padding sits between the label and the arrow, the opposite side from
                // the back icon's end padding.
                Icon(
                    imageVector = Icons.Filled.KeyboardArrowRight,
                    contentDescription = stringResource(R.string.next),
                    modifier = Modifier.padding(start = 8.dp, top = 2.dp),
                )
            }
        }
}
