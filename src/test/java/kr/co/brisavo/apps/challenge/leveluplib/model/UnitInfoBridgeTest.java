/*
 * Checks that the JSON Gson writes for the app's UnitInfoListVO parses into the library's
 * UnitInfoResultVO, so the field names in the two models must match. The test builds one app unit,
 * serializes it inside the list wrapper, and reads the first entry back through the library types.
 */
package kr.co.brisavo.apps.challenge.leveluplib.model;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.Collections;

import org.junit.Test;

import kr.co.brisavo.challenge100middle.database.vo.UnitInfoListVO;

public class UnitInfoBridgeTest {

	// The app writes UnitInfoListVO as LevelUpCommonPresenterImpl does; the library reads it back.
	@Test
	public void appUnitListReadsBackInLibraryModel() {
		Gson gson = new Gson();
		// The question list is filled by parsing JSON and the three counts by setters, so the
		// assertions cover fields set both ways.
		kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO unit = gson.fromJson(
				"{\"qstWansInfo\":[{\"qstNo\":3,\"mimgUrl\":\"http://content.example/3.mp4\"}]}",
				kr.co.brisavo.challenge100middle.database.vo.UnitInfoVO.class);
		unit.setExamid("E1");
		unit.setRightCNT("7");
		unit.setProblemCNT("10");
		String json = gson.toJson(new UnitInfoListVO(Collections.singletonList(unit)));

		// The wrapper the app writes must parse as UnitInfoResultVO, whose getUnitInfoList yields
		// the units in order.
		UnitInfoVO read = gson.fromJson(json, UnitInfoResultVO.class).getUnitInfoList().get(0);
		assertEquals("E1", read.getExamId());
		assertEquals("7", read.getRightCnt());
		assertEquals("10", read.getProblemCnt());
		assertEquals(3, read.getQstWansInfo().get(0).getQstNo());
		assertEquals("http://content.example/3.mp4", read.getQstWansInfo().get(0).getMimgUrl());
	}
}
