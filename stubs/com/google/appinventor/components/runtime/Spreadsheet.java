// Stand-in for Kodular's Spreadsheet over Google Sheets, which is not here: a sheet is the CSV file
// <sheet>.csv (a header row, then rows) in the folder that the system property spreadsheet.dir
// names. Answers come later on the main thread, as a fetch's do; a missing sheet has no rows.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

public class Spreadsheet extends AndroidNonvisibleComponent {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String spreadsheetId = "";

    public Spreadsheet(ComponentContainer container) {
        super(container.$form());
    }

    public void SpreadsheetID(String id) {
        spreadsheetId = id;
    }

    public void GetAllRows(String sheetName) {
        List<List<String>> table = read(sheetName);
        List<String> columns = table.isEmpty() ? new ArrayList<>() : table.get(0);
        List<List<String>> rows = table.isEmpty() ? table : new ArrayList<>(table.subList(1, table.size()));
        handler.post(() -> GotAllRows(sheetName, columns, rows));
    }

    /** Column numbers count from 1; a column that is not there is 0 and has no values. */
    public void GetColumn(String sheetName, String column) {
        List<List<String>> table = read(sheetName);
        int number = table.isEmpty() ? 0 : table.get(0).indexOf(column) + 1;
        List<String> values = new ArrayList<>();
        for (int i = 1; number > 0 && i < table.size(); i++) {
            values.add(number <= table.get(i).size() ? table.get(i).get(number - 1) : "");
        }
        handler.post(() -> GotColumn(sheetName, column, number, values));
    }

    public void GotAllRows(String sheetName, List<String> columnNames, List<List<String>> rows) {
        EventDispatcher.dispatchEvent(this, "GotAllRows", sheetName, columnNames, rows);
    }

    public void GotColumn(String sheetName, String column, int columnNumber, List<String> values) {
        EventDispatcher.dispatchEvent(this, "GotColumn", sheetName, column, columnNumber, values);
    }

    /** The sheet's rows of fields; a quoted field may hold commas and doubled quotes. */
    private static List<List<String>> read(String sheetName) {
        List<List<String>> table = new ArrayList<>();
        String text;
        try {
            text = new String(Files.readAllBytes(Paths.get(System.getProperty("spreadsheet.dir", ""), sheetName + ".csv")),
                    StandardCharsets.UTF_8);
        } catch (IOException | RuntimeException missing) {
            return table;
        }
        for (String line : text.split("\r?\n")) {
            if (line.isEmpty()) {
                continue;
            }
            List<String> fields = new ArrayList<>();
            StringBuilder field = new StringBuilder();
            boolean quoted = false;
            for (int i = 0; i < line.length(); i++) {
                char c = line.charAt(i);
                if (c == '"' && quoted && i + 1 < line.length() && line.charAt(i + 1) == '"') {
                    field.append(c);
                    i++;
                } else if (c == '"') {
                    quoted = !quoted;
                } else if (c == ',' && !quoted) {
                    fields.add(field.toString());
                    field.setLength(0);
                } else {
                    field.append(c);
                }
            }
            fields.add(field.toString());
            table.add(fields);
        }
        return table;
    }
}
