/*
 * Checks JSON reading with Gson. A BigDecimal type adapter must read quoted numbers and null, and
 * must report bad text together with its JSON path. The app's User and GameMultipleChoice models
 * are read from their snake_case keys and nested answers. Two descriptor constants are checked for
 * their fixed name and version.
 */
package app.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.json.bigdecimal.BigDecimalTypeAdapter;

import com.google.android.gms.internal.base.zaf;
import com.google.android.gms.internal.base.zav;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.sytedor.biyolojiquiz.models.GameMultipleChoice;
import com.sytedor.biyolojiquiz.models.Question;
import com.sytedor.biyolojiquiz.models.User;

import java.math.BigDecimal;

import org.junit.Test;

public class JsonTest {

    /**
     * Holds a single BigDecimal field, so Gson sends the price value through the registered
     * adapter.
     */
    static final class Price {
        BigDecimal price;
    }

    @Test
    public void bigDecimalsReadNumbersAndNullAndNameBadTextWithItsPath() {
        Gson gson = new GsonBuilder().registerTypeAdapter(BigDecimal.class, new BigDecimalTypeAdapter()).create();
        // The quoted text is read as a number that keeps its scale; BigDecimal.equals compares
        // scale, so a result of 12.5 would fail here.
        assertEquals(new BigDecimal("12.50"), gson.fromJson("{\"price\": \"12.50\"}", Price.class).price);
        // JSON null gives a null field rather than an exception.
        assertNull(gson.fromJson("{\"price\": null}", Price.class).price);
        JsonSyntaxException bad = assertThrows(JsonSyntaxException.class, () -> gson.fromJson("{\"price\": \"abc\"}", Price.class));
        // The message names the bad text and the path $.price where Gson found it.
        assertEquals("Failed parsing 'abc' as BigDecimal; at path $.price", bad.getMessage());
    }

    @Test
    public void modelsReadTheirKeys() {
        Gson gson = new Gson();
        // qoin is a JSON string and comes back as the text 5; the photo_url key fills the value
        // getPhotoUrl returns.
        User user = gson.fromJson("{\"uid\":\"u1\",\"name\":\"Ada\",\"email\":\"a@b.c\",\"photo_url\":\"p\",\"qoin\":\"5\"}", User.class);
        assertEquals("u1 Ada a@b.c p 5", user.getUid() + " " + user.getName() + " " + user.getEmail() + " " + user.getPhotoUrl() + " " + user.getQoin());
        // One question with two answers; correct_answer 1 and the answer at index 1 are both
        // checked below.
        GameMultipleChoice game = gson.fromJson("{\"questions_size\":1,\"questions\":[{\"id\":7,\"question\":\"Q\",\"answers\":[{\"answer\":\"A\"},{\"answer\":\"B\"}],\"correct_answer\":1}]}", GameMultipleChoice.class);
        Question question = game.getQuestions().get(0);
        assertEquals(1, game.getQuestionsSize());
        // Joined into one string, so a single assertion covers the id, the text, the second answer
        // and correct_answer.
        assertEquals("7 Q B 1", question.getId() + " " + question.getQuestion() + " " + question.getAnswers().get(1).getAnswer() + " " + question.getCorrectAnswer());
    }

    @Test
    public void featureDescriptorsListTheirFeature() {
        // Each check asks that the first element of zab is the zaa object itself, and that zaa
        // holds the given name and version.
        assertTrue(zaf.zab[0] == zaf.zaa && zaf.zaa.name.equals("CLIENT_TELEMETRY") && zaf.zaa.version == 1L);
        assertTrue(zav.zab[0] == zav.zaa && zav.zaa.name.equals("moduleinstall") && zav.zaa.version == 7L);
    }
}
