/*
 * Keeps a list of tags as a JSON array in a single file, capped at maxSize entries. The load
 * methods read the file, empty it and hand the parsed list to a listener once. Each load path has
 * its own static flag, shared by every instance.
 */
package app.push;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;

import push.core.PushLogger;
import push.tags.TagListener;

public final class TagStore< T >
{
	/**
	 * Shared by all instances, so after one store loads successfully, every other store's load of
	 * the same kind returns at once.
	 */
	public static boolean primaryLoaded = false;
	public static boolean secondaryLoaded = false;
	public final int maxSize;
	public String primaryContent;
	public String secondaryContent;
	public final File file;

	static
	{
		new ArrayDeque();
		new ArrayDeque();
	}

	/**
	 * Creates the file if it is missing; a creation failure is only logged.
	 */
	public TagStore( File file, int maxSize )
	{
		this.maxSize = maxSize;
		this.file = file;
		if (!file.exists())
		{
			try
			{
				file.createNewFile();
			}
			catch (IOException e)
			{
				PushLogger.logException( "a", e );
			}
		}
	}

	/**
	 * Joins lines without line breaks, which keeps JSON valid; the reader is closed when input
	 * ends.
	 */
	public static String readAll( FileReader fileReader ) throws IOException
	{
		BufferedReader bufferedReader = new BufferedReader( fileReader );
		StringBuilder sb = new StringBuilder();
		while (true)
		{
			String line = bufferedReader.readLine();
			if (line == null)
			{
				bufferedReader.close();
				return sb.toString();
			}
			sb.append( line );
		}
	}

	/**
	 * Delivers the stored tags once per process, then leaves the file empty.
	 */
	public final void loadPrimary( TagListener loadTagListener )
	{
		if (primaryLoaded)
		{
			return;
		}
		this.primaryContent = readFile();
		// The file is cleared before parsing, so the tags are gone even if the JSON is corrupt.
		writeFile( "" );
		// An empty file leaves the flag unset, so a later call reads the file again.
		if (this.primaryContent.equals( "" )
				|| this.primaryContent == null)
		{
			return;
		}
		// The flag is set before parsing and reset on a parse error, so a later load can try
		// again.
		primaryLoaded = true;
		Gson gson = new Gson();
		List list;
		try
		{
			list = gson.fromJson( this.primaryContent, ArrayList.class );
		}
		catch (JsonSyntaxException e)
		{
			PushLogger.logDebug( "a",
					"Tag store corrupted, clearing cached tags" );
			primaryLoaded = false;
			return;
		}
		loadTagListener.onTagsLoaded( list );
	}

	/**
	 * Same flow as loadPrimary, using the secondary flag and field.
	 */
	public final void loadSecondary( TagListener loadTagListener )
	{
		if (secondaryLoaded)
		{
			return;
		}
		this.secondaryContent = readFile();
		writeFile( "" );
		if (this.secondaryContent.equals( "" )
				|| this.secondaryContent == null)
		{
			return;
		}
		secondaryLoaded = true;
		Gson gson = new Gson();
		List list;
		try
		{
			list = gson.fromJson( this.secondaryContent, ArrayList.class );
		}
		catch (JsonSyntaxException e)
		{
			PushLogger.logDebug( "a",
					"Tag store corrupted, clearing cached tags" );
			secondaryLoaded = false;
			return;
		}
		loadTagListener.onTagsLoaded( list );
	}

	/**
	 * Returns an empty string on any read error, which callers treat as no stored tags.
	 */
	public final String readFile()
	{
		FileReader fileReader = null;
		try
		{
			fileReader = new FileReader( this.file );
			return readAll( fileReader );
		}
		catch (Exception e)
		{
			PushLogger.logException( "a", e );
			return "";
		}
		finally
		{
			if (fileReader != null)
			{
				try
				{
					fileReader.close();
				}
				catch (IOException e)
				{
					PushLogger.logException( "a", e );
				}
			}
		}
	}

	/**
	 * New tags come first and stored ones follow; any excess is removed from the end. With
	 * maxSize 5, 3 new plus 4 stored gives 7, so the last 2 entries are dropped.
	 */
	public final void addTags( List< T > list )
	{
		List storedTags;
		String strReadFile = readFile();
		Gson gson = new Gson();
		try
		{
			// Gson returns null for an empty file, which becomes an empty list below.
			storedTags = (List) gson.fromJson( strReadFile, ArrayList.class );
		}
		catch (JsonSyntaxException e)
		{
			PushLogger.logDebug( "a",
					"Tag store corrupted, clearing cached tags" );
			writeFile( "" );
			storedTags = null;
		}
		if (storedTags == null)
		{
			storedTags = new ArrayList();
		}
		// The caller's list is modified in place: stored tags go after the new ones.
		list.addAll( storedTags );
		if (list.size() > this.maxSize)
		{
			int excess = list.size() - this.maxSize;
			for (int i = 0; i < excess; i++)
			{
				list.remove( list.size() - 1 );
			}
		}
		writeFile( new Gson().toJson( list ) );
	}

	/**
	 * Truncates the file and writes the content with the platform's default charset; errors are
	 * only logged.
	 */
	public final void writeFile( String content )
	{
		try ( OutputStreamWriter outputStreamWriterR =
					new OutputStreamWriter( new FileOutputStream( this.file ) ) )
		{
			outputStreamWriterR.write( content );
		}
		catch (IOException e)
		{
			PushLogger.logException( "a", e );
		}
	}
}
